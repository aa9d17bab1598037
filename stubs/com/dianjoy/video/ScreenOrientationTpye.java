/*
 * Stand-in for the DianView video SDK's screen orientation, which no registry serves; spelled as
 * its callers spell it.
 */
package com.dianjoy.video;

public enum ScreenOrientationTpye {
    AUTO,
}
