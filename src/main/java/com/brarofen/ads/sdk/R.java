package com.brarofen.ads.sdk;

public final class R {

    public static final class id {
        public static final int wdj_ad_close = 2131361820;
        public static final int wdj_ad_cancel = 2131361821;
        public static final int back_button = 2131362505;

        public static final int fake_root = 2131362506;

        public static final int pb_loading = 2131362455;
        public static final int wdj_ad_install = 2131361819;
        public static final int wdj_ad_interstitial_banner = 2131361827;
        public static final int wdj_ad_interstitial_banner_img = 2131361828;
        public static final int wdj_ad_interstitial_non_banner = 2131361829;
        public static final int wdj_ad_editor_comment_container = 2131361825;
        public static final int wdj_ad_editor_comment = 2131361824;
        public static final int wdj_ad_install_count = 2131361823;
        public static final int wdj_ad_size = 2131361822;
        public static final int wdj_ad_screen_shot_container = 2131361826;
        public static final int wdj_ad_description = 2131361818;
        public static final int wdj_ad_icon = 2131361815;
        public static final int wdj_ad_notification_progress_bar = 2131361831;
        public static final int wdj_ad_notification_root = 2131361830;
        public static final int wdj_ad_sub_title = 2131361817;
        public static final int wdj_ad_title = 2131361816;
        public static final int progressBar = 2131362437;

        public static final int progress_bar_parent = 2131362375;

        public static final int star_rating = 2131362449;

        public static final int progress_layout = 2131362484;
        public static final int progress = 2131362485;
        public static final int progress_tip = 2131362486;
        public static final int result_tip = 2131362488;
        public static final int return_game = 2131362489;
        public static final int tip_layout = 2131362487;
        public static final int v_a_x_textView2 = 2131362438;
        public static final int v_a_x_imageButton1 = 2131362280;
        public static final int wdj_ads_activity_root = 2131362448;
        public static final int v_a_x_textView1 = 2131362439;
        public static final int videoView1 = 2131362440;
        public static final int skipText = 2131362441;
        public static final int web = 2131362435;
        public static final int r_l_progressBar = 2131361832;
        public static final int r_l_backImgBtn = 2131361833;
        public static final int r_l_imageView1 = 2131361835;
        public static final int r_l_web = 2131361834;
        public static final int r_p_imageView1 = 2131361837;
        public static final int r_p_backImgBtn = 2131361839;
        public static final int r_p_web = 2131361838;
        public static final int r_p_progressBar = 2131361836;
        public static final int relativeLayout1 = 2131361841;
        public static final int radioGroup1 = 2131362111;
        public static final int rightIcon = 2131361858;
        public static final int textView1 = 2131361852;
        public static final int time_full_ad = 2131361854;
        public static final int skip_full_ad = 2131361855;
        public static final int skip_image = 2131361856;
        public static final int timu = 2131361844;
        public static final int txtShow = 2131361845;
        public static final int v_a_e_web = 2131361859;
        public static final int v_a_e_progressBar = 2131361861;
        public static final int v_a_e_backImgBtn = 2131361860;
        public static final int viewpager = 2131361848;
        public static final int s_kt_title_inbox = 2131361925;
        public static final int s_kt_input_surplus_characters = 2131361984;
        public static final int s_kt_loading_progressbar = 2131362124;
        public static final int type_image = 2131361932;
        public static final int type_name = 2131361933;
        public static final int umeng_common_icon_view = 2131362281;
        public static final int umeng_common_notification_controller = 2131362282;
        public static final int umeng_common_rich_notification_continue = 2131362283;
        public static final int umeng_common_rich_notification_cancel = 2131362284;
        public static final int umeng_common_notification = 2131362285;
        public static final int umeng_common_title = 2131362286;
        public static final int umeng_common_progress_text = 2131362287;
        public static final int umeng_common_progress_bar = 2131362288;
        public static final int umeng_fb_contact_header = 2131362289;
        public static final int umeng_fb_back = 2131362290;
        public static final int umeng_fb_save = 2131362291;
        public static final int umeng_fb_contact_info = 2131362292;
        public static final int umeng_fb_contact_update_at = 2131362293;
        public static final int umeng_fb_conversation_contact_entry = 2131362295;
        public static final int umeng_fb_conversation_header = 2131362294;
        public static final int umeng_fb_conversation_list_wrapper = 2131362296;
        public static final int vectorPromptInfo = 2131362297;
        public static final int umeng_fb_reply_list = 2131362298;
        public static final int umeng_fb_reply_content_wrapper = 2131362299;
        public static final int umeng_fb_send = 2131362300;
        public static final int umeng_fb_reply_content = 2131362301;
        public static final int umeng_fb_conversation_umeng_logo = 2131362302;
        public static final int umeng_fb_list_reply_header = 2131362303;
        public static final int umeng_fb_reply_date = 2131362304;
        public static final int umeng_socialize_funcation_area = 2131362305;
        public static final int umeng_socialize_comment_bt = 2131362306;
        public static final int umeng_socialize_action_comment_im = 2131362307;
        public static final int umeng_socialize_action_comment_tv = 2131362308;
        public static final int umeng_socialize_like_bt = 2131362309;
        public static final int umeng_socialize_like_bt_show = 2131362310;
        public static final int umeng_socialize_like_icon = 2131362311;
        public static final int umeng_socialize_like_bt_progress = 2131362313;
        public static final int umeng_socialize_action_like_tv = 2131362312;
        public static final int umeng_socialize_share_bt = 2131362314;
        public static final int umeng_socialize_action_share_im = 2131362315;
        public static final int umeng_socialize_action_share_tv = 2131362316;
        public static final int umeng_socialize_user_center_bt = 2131362317;
        public static final int umeng_socialize_action_user_center_im = 2131362318;
        public static final int umeng_socialize_action_user_center_tv = 2131362319;
        public static final int umeng_socialize_action_pv_im = 2131362320;
        public static final int umeng_socialize_action_pv_tv = 2131362321;
        public static final int umeng_socialize_avatar_imv = 2131362323;
        public static final int section = 2131362322;
        public static final int umeng_socialize_line_serach = 2131362326;
        public static final int umeng_socialize_line_edit = 2131362356;
        public static final int title = 2131362325;
        public static final int umeng_socialize_text_view = 2131362324;
        public static final int umeng_socialize_pb = 2131362355;
        public static final int search_text = 2131362327;
        public static final int text_phone = 2131362493;
        public static final int slideBar = 2131362329;
        public static final int umeng_socialize_progress = 2131362330;
        public static final int umeng_socialize_tipinfo = 2131362331;
        public static final int umeng_socialize_alert_body = 2131362332;
        public static final int umeng_socialize_alert_button = 2131362334;
        public static final int umeng_socialize_alert_footer = 2131362333;
        public static final int umeng_socialize_bind_qzone = 2131362335;
        public static final int umeng_socialize_bind_tel = 2131362336;
        public static final int umeng_socialize_bind_sina = 2131362337;
        public static final int umeng_socialize_bind_renren = 2131362338;
        public static final int umeng_socialize_bind_douban = 2131362339;
        public static final int umeng_socialize_bind_no_tip = 2131362340;
        public static final int umeng_socialize_bind_cancel = 2131362341;
        public static final int umeng_socialize_comment_avatar = 2131362344;
        public static final int umeng_socialize_comment_item_profile_gp = 2131362343;
        public static final int umeng_socialize_comment_item = 2131362342;
        public static final int umeng_socialize_comment_item_name = 2131362345;
        public static final int umeng_socialize_comment_item_content = 2131362346;
        public static final int umeng_socialize_comment_item_time = 2131362347;
        public static final int umeng_socialize_comment_item_has_location = 2131362348;
        public static final int umeng_socialize_map = 2131362349;
        public static final int umeng_socialize_map_invisable = 2131362350;
        public static final int umeng_socialize_info = 2131362351;
        public static final int umeng_socialize_comment_more_root = 2131362352;
        public static final int umeng_socialize_content = 2131362353;
        public static final int umeng_socialize_text = 2131362354;
        public static final int pull_to_refresh_image = 2131362400;
        public static final int pull_to_refresh_progress = 2131362399;
        public static final int pull_to_refresh_text = 2131362401;
        public static final int pull_to_refresh_updated_at = 2131362402;
        public static final int umeng_xp_ScrollView = 2131362362;
        public static final int umeng_socialize_title = 2131362361;
        public static final int umeng_socialize_first_area_title = 2131362363;
        public static final int umeng_socialize_first_area = 2131362364;
        public static final int umeng_socialize_second_area_title = 2131362365;
        public static final int umeng_socialize_second_area = 2131362366;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131362367;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131362368;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131362369;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131362370;
        public static final int umeng_socialize_titlebar = 2131362371;
        public static final int umeng_socialize_follow = 2131362372;
        public static final int umeng_socialize_follow_check = 2131362373;
        public static final int webView = 2131362374;
        public static final int umeng_socialize_post_comment_titlebar = 2131362376;
        public static final int umeng_socialize_post_comment_bottom_area = 2131362377;
        public static final int umeng_socialize_post_comment_fetch_img = 2131362378;
        public static final int umeng_socialize_post_comment_location = 2131362379;
        public static final int umeng_socialize_post_comment_previewImg = 2131362380;
        public static final int umeng_socialize_location_ic = 2131362381;
        public static final int umeng_socialize_location_progressbar = 2131362382;
        public static final int umeng_socialize_post_ws_area = 2131362383;
        public static final int umeng_socialize_post_comment_edittext = 2131362384;
        public static final int umeng_socialize_post_cws_ic = 2131362385;
        public static final int umeng_socialize_post_cws_selected = 2131362386;
        public static final int umeng_socialize_post_fetch_image = 2131362390;
        public static final int umeng_socialize_share_root = 2131362387;
        public static final int umeng_socialize_share_titlebar = 2131362388;
        public static final int umeng_socialize_share_bottom_area = 2131362389;
        public static final int umeng_socialize_share_location = 2131362392;
        public static final int umeng_socialize_share_at = 2131362393;
        public static final int umeng_socialize_share_previewImg = 2131362394;
        public static final int umeng_socialize_share_previewImg_remove = 2131362395;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131362396;
        public static final int umeng_socialize_share_edittext = 2131362397;
        public static final int umeng_socialize_share_word_num = 2131362398;
        public static final int umeng_socialize_follow_layout = 2131362391;
        public static final int umeng_socialize_shareboard_image = 2131362403;
        public static final int umeng_socialize_shareboard_pltform_name = 2131362404;
        public static final int umeng_socialize_spinner_img = 2131362405;
        public static final int umeng_socialize_spinner_txt = 2131362406;
        public static final int umeng_socialize_loginNm = 2131362418;
        public static final int umeng_socialize_login_switch = 2131362419;
        public static final int umeng_socialize_loginButton = 2131362420;
        public static final int umeng_socialize_loginAddr = 2131362421;
        public static final int umeng_socialize_share_area = 2131362422;
        public static final int umeng_socialize_share_config_area = 2131362424;
        public static final int umeng_socialize_share_tv = 2131362423;
        public static final int umeng_socialize_msg = 2131362426;
        public static final int umeng_socialize_toggle = 2131362427;
        public static final int umeng_socialize_divider = 2131362428;
        public static final int umeng_socialize_icon = 2131362425;
        public static final int umeng_socialize_ic = 2131362416;
        public static final int umeng_socialize_ucenter_info = 2131362415;
        public static final int umeng_socialize_load_error = 2131362414;
        public static final int umeng_socialize_title_bar_leftBt = 2131362407;
        public static final int umeng_socialize_title_bar_middleTv = 2131362408;
        public static final int umeng_socialize_title_bar_middle_tab = 2131362409;
        public static final int umeng_socialize_title_middle_left = 2131362410;
        public static final int umeng_socialize_title_middle_right = 2131362411;
        public static final int umeng_socialize_title_bar_rightBt = 2131362412;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131362413;
        public static final int umeng_socialize_title_tv = 2131362417;
        public static final int umeng_socialize_comment_list = 2131362358;
        public static final int umeng_socialize_comment_list_progress = 2131362359;
        public static final int umeng_socialize_comment_write = 2131362357;
        public static final int tools_name_text = 2131362466;
        public static final int tools_price_text = 2131362467;
        public static final int tools_desc_text = 2131362468;
        public static final int tv_skip = 2131362458;
        public static final int vpb_progress = 2131362459;
        public static final int tv_net_error = 2131362461;
        public static final int wv_web = 2131362452;
        public static final int rl_video = 2131362453;
        public static final int surfaceView = 2131362454;
        public static final int text_alipay = 2131362497;
        public static final int text_more = 2131362501;
        public static final int text1_phone = 2131362494;
        public static final int text1_alipay = 2131362498;
        public static final int text1_more = 2131362502;
        public static final int webView1 = 2131362513;
        public static final int textView2 = 2131362510;
        public static final int textView3 = 2131362511;
        public static final int two_tip = 2131362478;
        public static final int sms_layout = 2131362491;
    }

    public static final class drawable {
        public static final int icon = 2130837516;
        public static final int dot = 2130837513;
        public static final int dark_dot = 2130837512;
        public static final int game_message = 2130837514;
        public static final int gold_icon = 2130837515;
        public static final int kdman = 2130837520;
        public static final int ic_launcher = 2130838035;
        public static final int keng_box_btn_ok = 2130837521;
        public static final int keng_box_frame = 2130837523;
        public static final int keng_box_btn_ok2 = 2130837522;

        public static final int appwall_ratingbar_star = 2130837916;
        public static final int appwall_ratingbar_starclose = 2130837917;
        public static final int install_button;
        public static final int install_button_disable = 2130838038;
        public static final int install_button_enable = 2130838039;
        public static final int interstitial_close_banner = 2130838040;
        public static final int interstitial_close_non_banner = 2130838041;
        public static final int back = 2130837504;
        public static final int back2 = 2130837505;
        public static final int box_btn_ok = 2130837507;
        public static final int box_btn_ok_1 = 2130837508;
        public static final int box_btn_close = 2130837506;
        public static final int box_frame = 2130837510;
        public static final int icon_keng = 2130838036;
        public static final int card_background = 2130837918;

        public static final int keng_color_btn = 2130837524;

        public static final int keng_page_1 = 2130837525;

        public static final int keng_page_2 = 2130837526;

        public static final int keng_page_3 = 2130837527;
        public static final int box_btn_ok_2 = 2130837509;
        public static final int keng_start = 2130837528;

        public static final int btn_get = 2130837511;


        public static final int dj_audio_off = 2130837919;


        public static final int dj_audio_on = 2130837920;

        public static final int dj_close = 2130837921;

        public static final int dj_line = 2130837922;

        public static final int dj_net_error = 2130837923;

        // kengsdk
        public static final int kengsdk_exchanage_bg = 2130837529;

        public static final int kengsdk_exchanage_no = 2130837530;

        public static final int kengsdk_exchanage_no_select = 2130837531;

        public static final int kengsdk_exchanage_yes = 2130837532;

        public static final int egame_sdk_btn_close_selector = 2130837924;
        public static final int egame_sdk_btn_green_selector = 2130837925;
        public static final int egame_sdk_btn_grey_selector = 2130837926;
        public static final int egame_sdk_list_item_selector = 2130837932;
        public static final int egame_sdk_pressed = 2130837946;

        public static final int gc_contract_press = 2130837972;

        public static final int gc_title_logo = 2130838029;


        public static final int egame_sdk_icon_arrow_right = 2130837928;
        public static final int egame_sdk_egame_logo = 2130837927;
        public static final int egame_sdk_icon_pay_more = 2130837930;
        public static final int egame_sdk_icon_pay_alipay = 2130837929;
        public static final int egame_sdk_icon_pay_phone = 2130837931;
        public static final int egame_sdk_popup_btn_green_normal = 2130837935;
        public static final int egame_sdk_popup_btn_green_pressed = 2130837936;
        public static final int egame_sdk_popup_btn_grey_normal = 2130837937;
        public static final int egame_sdk_popup_btn_grey_pressed = 2130837938;
        public static final int egame_sdk_popup_btn_close_normal = 2130837933;
        public static final int egame_sdk_popup_btn_close_pressed = 2130837934;
        public static final int egame_sdk_popup_dotted_line = 2130837939;
        public static final int egame_sdk_popup_import_box = 2130837940;
        public static final int egame_sdk_popup_loading = 2130837941;
        public static final int egame_sdk_popup_orange_bg = 2130837942;
        public static final int egame_sdk_popup_parting = 2130837943;
        public static final int egame_sdk_popup_title = 2130837944;
        public static final int egame_sdk_popup_white_bg = 2130837945;
        public static final int egame_sdk_progress_loading_style = 2130837947;

        public static final int gc_alipay_icon = 2130837948;

        public static final int gc_compact_close = 2130837970;
        public static final int gc_animation_game = 2130837953;
        public static final int gc_and_icon = 2130837949;

        public static final int gc_anim_title = 2130837950;
        public static final int gc_animation_cmcc = 2130837952;
        public static final int gc_piccode_refresh = 2130838005;
        public static final int gc_arrow_little = 2130837955;
        public static final int gc_animation_and = 2130837951;
        public static final int gc_arrow_text = 2130837956;
        public static final int gc_arrow_big = 2130837954;
        public static final int gc_center_edit = 2130837959;

        public static final int gc_center_about = 2130837958;
        public static final int gc_center_look = 2130837962;
        public static final int gc_bank_icon = 2130837957;
        public static final int gc_center_recharge = 2130837964;
        public static final int gc_center_save = 2130837966;
        public static final int gc_center_help = 2130837961;
        public static final int gc_default_icon = 2130837973;
        public static final int gc_center_safely = 2130837965;
        public static final int gc_center_online_service = 2130837963;
        public static final int gc_common_problem_search = 2130837969;
        public static final int gc_gamehall = 2130837978;
        public static final int gc_center_gameshare = 2130837960;
        public static final int gc_drag_hide = 2130837974;
        public static final int gc_game_service_tel = 2130837977;
        public static final int gc_exit_share = 2130837976;
        public static final int gc_more_game = 2130837993;
        public static final int gc_mo9_icon = 2130837992;
        public static final int gc_center_transaction_details = 2130837967;
        public static final int gc_icon = 2130837979;

        public static final int gc_icon_0 = 2130837980;
        public static final int gc_padview_two_icon = 2130837999;

        public static final int gc_icon_1 = 2130837981;
        public static final int gc_icon_4 = 2130837983;
        public static final int gc_icon_extend = 2130837985;
        public static final int gc_icon_3 = 2130837982;
        public static final int gc_padview_cmss_migu_logo = 2130837996;

        public static final int gc_icon_5 = 2130837984;
        public static final int gc_padview_one_icon = 2130837997;

        public static final int gc_icon_rightextend = 2130837986;
        public static final int gc_icon_shrink = 2130837987;
        public static final int gc_logo_cmcc = 2130837988;
        public static final int gc_member_green = 2130837989;
        public static final int gc_member_yellow = 2130837990;
        public static final int gc_payment_icon = 2130838002;
        public static final int gc_notification_icon = 2130837994;
        public static final int gc_padview_pad_ic = 2130837998;
        public static final int gc_online_service_logo = 2130837995;
        public static final int gc_phonenumber_icon = 2130838003;
        public static final int gc_pay_unchecked = 2130838001;
        public static final int gc_migupay_icon = 2130837991;
        public static final int gc_pay_checked = 2130838000;
        public static final int gc_center_welfare = 2130837968;
        public static final int gc_edit_del = 2130837975;
        public static final int gc_compact_logo = 2130837971;

        public static final int gc_piccode = 2130838004;
        public static final int gc_recharge_sale = 2130838006;
        public static final int gc_recommend_flow_third = 2130838008;
        public static final int gc_recommend_flow_two = 2130838009;
        public static final int gc_sound_off = 2130838016;
        public static final int gc_recommend_flow_one = 2130838007;
        public static final int gc_recommend_hall = 2130838010;
        public static final int gc_share_qq = 2130838011;

        public static final int gc_share_sina = 2130838012;
        public static final int gc_weixin_icon = 2130838033;
        public static final int gc_start_cmcc = 2130838018;
        public static final int gc_share_sms = 2130838013;
        public static final int gc_share_weixin_timeline = 2130838014;
        public static final int gc_share_weixinfriend = 2130838015;
        public static final int gc_start_logo = 2130838021;
        public static final int gc_start_login = 2130838020;
        public static final int gc_sound_on = 2130838017;
        public static final int gc_step_focused = 2130838024;
        public static final int gc_step_unfocus = 2130838025;
        public static final int gc_start_game = 2130838019;
        public static final int gc_startview_bg_port = 2130838023;
        public static final int gc_title_exit = 2130838028;
        public static final int gc_toast_tip_vertical = 2130838031;
        public static final int gc_telpoint_icon = 2130838026;
        public static final int gc_title_arrow = 2130838027;
        public static final int gc_toast_tip_horizontal = 2130838030;
        public static final int gc_user_center = 2130838032;
        public static final int gc_startview_bg_land = 2130838022;
        public static final int gc_window = 2130838034;
        public static final int ipeak_ad_splash = 2130837518;
        public static final int ipeak_ad_close_window = 2130837517;
        public static final int ipeak_ad_text_btn = 2130837519;
    }
}
