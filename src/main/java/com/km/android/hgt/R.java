package com.km.android.hgt;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom = 0x7f040000;
        public static final int slide_in_from_right = 0x7f040001;
        public static final int slide_in_from_top = 0x7f040002;
        public static final int slide_out_to_bottom = 0x7f040003;
        public static final int slide_out_to_right = 0x7f040004;
        public static final int slide_out_to_top = 0x7f040005;
        public static final int slide_slow_down = 0x7f040006;
        public static final int slide_up = 0x7f040007;
        public static final int slide_up_1 = 0x7f040008;
        public static final int umeng_fb_audio_play_anim = 0x7f040009;
        public static final int umeng_fb_dialog_enter_anim = 0x7f04000a;
        public static final int umeng_fb_dialog_exit_anim = 0x7f04000b;
    }

    public static final class array {
        public static final int main_menu = 0x7f0a000a;
        public static final int pref_gallery_size_choices = 0x7f0a0002;
        public static final int pref_gallery_size_values = 0x7f0a0003;
        public static final int pref_gallery_slideshow_interval_choices = 0x7f0a0006;
        public static final int pref_gallery_slideshow_interval_values = 0x7f0a0007;
        public static final int pref_gallery_slideshow_transition_choices = 0x7f0a0008;
        public static final int pref_gallery_slideshow_transition_values = 0x7f0a0009;
        public static final int pref_gallery_sort_choices = 0x7f0a0004;
        public static final int pref_gallery_sort_values = 0x7f0a0005;
        public static final int umeng_fb_contact_key_array = 0x7f0a0001;
        public static final int umeng_fb_contact_type_array = 0x7f0a0000;
    }

    public static final class attr {
        public static final int Cet_BackGround = 0x7f01001e;
        /**
         * 输入监听字符
         */
        public static final int Cet_Digists = 0x7f010015;
        public static final int Cet_DrawPadding = 0x7f010020;
        /**
         * 输入文字颜色
         */
        public static final int Cet_EditTextColor = 0x7f010017;
        /**
         * 输入字号
         */
        public static final int Cet_EditTextSize = 0x7f010016;
        /**
         * 输入提示颜色
         */
        public static final int Cet_HintTextColor = 0x7f010019;
        /**
         * 右边清除按钮
         */
        public static final int Cet_ImageDelete = 0x7f01001d;
        /**
         * 左边图片
         */
        public static final int Cet_ImageLeft = 0x7f01001b;
        /**
         * 右边图片
         */
        public static final int Cet_ImageRight = 0x7f01001c;
        /**
         * 标签文字与左边边框线距离
         */
        public static final int Cet_LabelPadding = 0x7f010021;
        /**
         * 标签文字与上边边框线或者自己与下边边框线距离
         */
        public static final int Cet_LabelVerticalPadding = 0x7f010022;
        /**
         * 是否密码输入
         */
        public static final int Cet_Password = 0x7f01001f;
        /**
         * 输入文字
         */
        public static final int Cet_Text = 0x7f010013;
        /**
         * texthint文字颜色
         */
        public static final int Cet_TextColor = 0x7f01001a;
        /**
         * 提示文字
         */
        public static final int Cet_TextHint = 0x7f010014;
        /**
         * 提示字号
         */
        public static final int Cet_TextViewSize = 0x7f010018;
        /**
         * 下拉刷新listview背景色
         */
        public static final int ptrAdapterViewBackground = 0x7f010010;
        /**
         * 实现样式，
         */
        public static final int ptrAnimationStyle = 0x7f01000c;
        /**
         * 下拉刷新图标
         */
        public static final int ptrDrawable = 0x7f010006;
        /**
         * 底部图片
         */
        public static final int ptrDrawableBottom = 0x7f010012;
        public static final int ptrDrawableEnd = 0x7f010008;
        public static final int ptrDrawableStart = 0x7f010007;
        /**
         * 上部图片
         */
        public static final int ptrDrawableTop = 0x7f010011;
        /**
         * header背景色
         */
        public static final int ptrHeaderBackground = 0x7f010001;
        /**
         *  子标题字体颜色
         */
        public static final int ptrHeaderSubTextColor = 0x7f010003;
        public static final int ptrHeaderTextAppearance = 0x7f01000a;
        /**
         * 字体颜色
         */
        public static final int ptrHeaderTextColor = 0x7f010002;
        public static final int ptrListViewExtrasEnabled = 0x7f01000e;
        /**
         * 拉动样式
         */
        public static final int ptrMode = 0x7f010004;
        public static final int ptrOverScroll = 0x7f010009;
        /**
         * 刷新view背景
         */
        public static final int ptrRefreshableViewBackground = 0x7f010000;
        /**
         * 旋转
         */
        public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
        public static final int ptrShowIndicator = 0x7f010005;
        public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
        public static final int radius = 0x7f010039;
        /**
         * 右下角弧度
         */
        public static final int right_bottom_corner_radius = 0x7f01002b;
        /**
         * 右上角弧度
         */
        public static final int right_top_corner_radius = 0x7f010029;
        public static final int ringBgColor = 0x7f010030;
        public static final int ringFgColor = 0x7f01002f;
        /**
         * 进度条百分比
         */
        public static final int ringPer = 0x7f010031;
        /**
         * 中间百分比文字色
         */
        public static final int ringPerTextColor = 0x7f010032;
        /**
         * 中间百分比文字大小
         */
        public static final int ringPerTextSize = 0x7f010033;
        /**
         * 红色进度条大小
         */
        public static final int ringStrokeWidth = 0x7f010037;
        /**
         * 中间底部文字
         */
        public static final int ringSubText = 0x7f010034;
        /**
         * 中间底部文字颜色
         */
        public static final int ringSubTextColor = 0x7f010035;
        /**
         * 中间底部文字大小
         */
        public static final int ringSubTextSize = 0x7f010036;
        public static final int ringTitleFirst = 0x7f010038;
        /**
         * 边框线宽度
         */
        public static final int ring_width = 0x7f01003a;
        public static final int rotate_rate = 0x7f01003c;
        public static final int progress_animation = 0x7f01003e;
        /**
         * 进度条颜色
         */
        public static final int progress_color = 0x7f01003b;
        public static final int progress_rate = 0x7f01003d;
        public static final int border_color = 0x7f010025;
        /**
         * 边框线宽度
         */
        public static final int border_width = 0x7f010024;
        public static final int corner_radius = 0x7f010023;
        public static final int is_oval = 0x7f010027;
        public static final int left_bottom_corner_radius = 0x7f01002a;
        public static final int left_top_corner_radius = 0x7f010028;
        public static final int round_background = 0x7f010026;
        public static final int sriv_border_color = 0x7f01002d;
        public static final int sriv_border_width = 0x7f01002c;
        public static final int sriv_is_oval = 0x7f01002e;
    }

    public static final class color {
        public static final int black = 0x7f080014;
        public static final int color_dialog_confirm_cancel_selector = 0x7f080018;
        public static final int color_dialog_confirm_sure_selector = 0x7f080019;
        public static final int color_primary = 0x7f080000;
        public static final int color_primary_dark = 0x7f080001;
        public static final int cursor_color = 0x7f08000c;
        public static final int dark_gray = 0x7f080015;
        public static final int font_blue_gray_change_selector = 0x7f08001a;
        public static final int font_main_tab_selector = 0x7f08001b;
        public static final int light_gray = 0x7f080016;
        public static final int tb_munion_item_force = 0x7f08000d;
        public static final int text = 0x7f080006;
        public static final int text_hint = 0x7f080009;
        public static final int text_light = 0x7f08000a;
        public static final int text_light_tran = 0x7f08000b;
        public static final int text_master = 0x7f080007;
        public static final int text_secondary = 0x7f080008;
        public static final int tran_11p = 0x7f080004;
        public static final int tran_22p = 0x7f080005;
        public static final int translucent = 0x7f080002;
        public static final int transparent = 0x7f080003;
        public static final int umeng_fb_audo_dialog_bg = 0x7f080013;
        public static final int umeng_fb_gray = 0x7f08000f;
        public static final int umeng_fb_lightblue = 0x7f08000e;
        public static final int umeng_fb_line = 0x7f080010;
        public static final int umeng_fb_secondary_text_light = 0x7f080011;
        public static final int umeng_fb_white = 0x7f080012;
        public static final int white = 0x7f080017;
    }

    public static final class dimen {
        public static final int buttontoast_hover = 0x7f05000d;
        public static final int buttontoast_x_padding = 0x7f05000e;
        public static final int cardtoast_margin = 0x7f05000f;

        /** The fixed width for dialog window. */
        public static final int dialog_width = 0x7f050011;
        public static final int header_bottom_height = 0x7f050006;
        public static final int header_footer_left_right_padding = 0x7f050003;
        public static final int header_footer_top_bottom_padding = 0x7f050004;
        public static final int header_height = 0x7f050005;
        public static final int indicator_corner_radius = 0x7f050001;
        public static final int indicator_internal_padding = 0x7f050002;
        public static final int indicator_right_padding = 0x7f050000;
        public static final int plugin_common_10dp = 0x7f050012;
        public static final int toast_hover = 0x7f050010;
        public static final int umeng_fb_item_content_size = 0x7f050008;
        public static final int umeng_fb_item_height = 0x7f050007;
        public static final int umeng_fb_item_line_height = 0x7f05000a;
        public static final int umeng_fb_item_time_size = 0x7f050009;
        public static final int umeng_fb_record_btn_text_size = 0x7f05000c;
        public static final int umeng_fb_spinner_padding_left = 0x7f05000b;
    }

    public static final class drawable {
        public static final int analytics_btn_submit_normal = 0x7f020000;
        public static final int analytics_btn_submit_pressed = 0x7f020001;
        public static final int analytics_btn_submit_selector = 0x7f020002;
        public static final int background_kitkat_black = 0x7f020003;
        public static final int background_kitkat_blue = 0x7f020004;
        public static final int background_kitkat_gray = 0x7f020005;
        public static final int background_kitkat_green = 0x7f020006;
        public static final int background_kitkat_orange = 0x7f020007;
        public static final int background_kitkat_purple = 0x7f020008;
        public static final int background_kitkat_red = 0x7f020009;
        public static final int background_kitkat_white = 0x7f02000a;
        public static final int background_standard_black = 0x7f02000b;
        public static final int background_standard_blue = 0x7f02000c;
        public static final int background_standard_gray = 0x7f02000d;
        public static final int background_standard_green = 0x7f02000e;
        public static final int background_standard_orange = 0x7f02000f;
        public static final int background_standard_purple = 0x7f020010;
        public static final int background_standard_red = 0x7f020011;
        public static final int background_standard_white = 0x7f020012;
        public static final int bg_cursor_drawable = 0x7f020013;
        public static final int bg_default_producttype = 0x7f020014;
        /**
         * 单个的，放在下边
         */
        public static final int bg_dialog_confirm_bottom_selector = 0x7f020015;
        /**
         * 取消背景颜色选择
         */
        public static final int bg_dialog_confirm_cancel_selector = 0x7f020016;
        /**
         * 多个放在中间的
         */
        public static final int bg_dialog_confirm_middle_selector = 0x7f020017;
        /**
         * 放在上边的
         */
        public static final int bg_dialog_confirm_top_selector = 0x7f020018;
        public static final int bg_login_input = 0x7f020019;
        /**
         * 默认定义，单个
         */
        public static final int bg_more_relativelayout_items = 0x7f02001a;
        public static final int bg_more_relativelayout_items_bottom = 0x7f02001b;
        public static final int bg_more_relativelayout_items_top = 0x7f02001c;
        public static final int bg_new_info_tip = 0x7f02001d;
        public static final int bg_num = 0x7f02001e;
        public static final int bg_product_item_selector = 0x7f02001f;
        public static final int bg_producttype_def_progress = 0x7f020020;
        public static final int bg_producttype_item_selector = 0x7f020021;
        public static final int bg_producttype_progress = 0x7f020022;
        public static final int bg_splash_main = 0x7f020023;
        public static final int bg_switch_bg_off = 0x7f020024;
        public static final int bg_switch_bg_on = 0x7f020025;
        public static final int bg_switch_mask = 0x7f020026;
        public static final int btn_dialog_commit_selector = 0x7f020027;
        public static final int btn_login_normal = 0x7f020028;
        public static final int btn_login_press = 0x7f020029;
        public static final int btn_login_selector = 0x7f02002a;
        public static final int btn_visitor_login_selector = 0x7f02002b;
        public static final int camera_crop_height = 0x7f02002c;
        public static final int camera_crop_width = 0x7f02002d;
        /**
         * 带背景的
         */
        public static final int child_item_bg_selector = 0x7f02002e;
        public static final int common_selector = 0x7f02002f;
        public static final int cursor = 0x7f020030;
        public static final int default_ptr_flip = 0x7f020031;
        public static final int default_ptr_rotate = 0x7f020032;
        public static final int detail_photo_border = 0x7f020033;
        public static final int ic_app_logo = 0x7f020034;
        public static final int ic_common_progress = 0x7f020035;
        public static final int ic_data_empty = 0x7f020036;
        public static final int ic_edittext_delete = 0x7f020037;
        public static final int ic_error_indicator = 0x7f020038;
        public static final int ic_header_back = 0x7f020039;
        public static final int ic_header_back_selector = 0x7f02003a;
        public static final int ic_image_empty = 0x7f02003b;
        public static final int ic_launcher = 0x7f02003c;
        public static final int ic_login_delete = 0x7f02003d;
        public static final int ic_menu_3d_globe = 0x7f02003e;
        public static final int ic_menu_atten_normal = 0x7f02003f;
        public static final int ic_menu_atten_pressed = 0x7f020040;
        public static final int ic_menu_atten_selector = 0x7f020041;
        public static final int ic_menu_camera_video_view = 0x7f020042;
        public static final int ic_menu_mine_normal = 0x7f020043;
        public static final int ic_menu_mine_pressed = 0x7f020044;
        public static final int ic_menu_mine_selector = 0x7f020045;
        public static final int ic_menu_pool_normal = 0x7f020046;
        public static final int ic_menu_pool_pressed = 0x7f020047;
        public static final int ic_menu_pool_selector = 0x7f020048;
        public static final int ic_menu_view_details = 0x7f020049;
        public static final int ic_mine_download = 0x7f02004a;
        public static final int ic_mine_feedback = 0x7f02004b;
        public static final int ic_mine_note = 0x7f02004c;
        public static final int ic_mine_setting = 0x7f02004d;
        public static final int ic_more_arrow_right = 0x7f02004e;
        public static final int ic_pull_down = 0x7f02004f;
        public static final int ic_right_indicator = 0x7f020050;
        public static final int ic_train_empty = 0x7f020051;
        public static final int icon_back_normal = 0x7f020052;
        public static final int icon_back_press = 0x7f020053;
        public static final int icon_dark_edit = 0x7f020054;
        public static final int icon_dark_exit = 0x7f020055;
        public static final int icon_dark_info = 0x7f020056;
        public static final int icon_dark_redo = 0x7f020057;
        public static final int icon_dark_refresh = 0x7f020058;
        public static final int icon_dark_save = 0x7f020059;
        public static final int icon_dark_share = 0x7f02005a;
        public static final int icon_dark_undo = 0x7f02005b;
        public static final int icon_light_edit = 0x7f02005c;
        public static final int icon_light_exit = 0x7f02005d;
        public static final int icon_light_info = 0x7f02005e;
        public static final int icon_light_redo = 0x7f02005f;
        public static final int icon_light_refresh = 0x7f020060;
        public static final int icon_light_save = 0x7f020061;
        public static final int icon_light_share = 0x7f020062;
        public static final int icon_light_undo = 0x7f020063;
        public static final int indicator_arrow = 0x7f020064;
        public static final int indicator_autocrop = 0x7f020065;
        public static final int indicator_bg_bottom = 0x7f020066;
        public static final int indicator_bg_top = 0x7f020067;
        public static final int pb_loading = 0x7f020068;
        public static final int person_image_empty = 0x7f020069;
        public static final int progress_indicate = 0x7f02006a;
        public static final int progressbar_producttype = 0x7f02006b;
        public static final int selector_kitkat_square_undobutton = 0x7f02006c;
        public static final int selector_kitkat_undobutton = 0x7f02006d;
        public static final int selector_undobutton = 0x7f02006e;
        public static final int seperator_line = 0x7f02006f;
        public static final int shape_kitkat_square_undobarfocused = 0x7f020070;
        public static final int shape_kitkat_square_undobarselected = 0x7f020071;
        public static final int shape_kitkat_undobarfocused = 0x7f020072;
        public static final int shape_kitkat_undobarselected = 0x7f020073;
        /**
         * 添加背景边框
         */
        public static final int shape_mine_bg = 0x7f020074;
        public static final int shape_undobarfocused = 0x7f020075;
        public static final int shape_undobarselected = 0x7f020076;
        public static final int tb_munion_icon = 0x7f020077;
        public static final int tb_munion_item_selector = 0x7f020078;
        public static final int transparent_selector = 0x7f020079;
        public static final int umeng_common_gradient_green = 0x7f02007a;
        public static final int umeng_common_gradient_orange = 0x7f02007b;
        public static final int umeng_common_gradient_red = 0x7f02007c;
        public static final int umeng_fb_action_replay = 0x7f02007d;
        public static final int umeng_fb_arrow_right = 0x7f02007e;
        public static final int umeng_fb_audio_dialog_cancel = 0x7f02007f;
        public static final int umeng_fb_audio_dialog_content = 0x7f020080;
        public static final int umeng_fb_audio_play_01 = 0x7f020081;
        public static final int umeng_fb_audio_play_02 = 0x7f020082;
        public static final int umeng_fb_audio_play_03 = 0x7f020083;
        public static final int umeng_fb_audio_play_bg = 0x7f020084;
        public static final int umeng_fb_keyboard = 0x7f020085;
        public static final int umeng_fb_plus = 0x7f020086;
        public static final int umeng_fb_record = 0x7f020087;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020088;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020089;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02008a;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02008b;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f02008c;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02008d;
        /**
         * 更新，可取消，focused状态
         */
        public static final int umeng_update_button_cancel_bg_focused = 0x7f02008e;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f02008f;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f020090;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f020091;
        public static final int umeng_update_button_check_selector = 0x7f020092;
        public static final int umeng_update_button_close_bg_selector = 0x7f020093;
        public static final int umeng_update_button_custom_selector = 0x7f020094;
        public static final int umeng_update_button_ok_bg_focused = 0x7f020095;
        public static final int umeng_update_button_ok_bg_normal = 0x7f020096;
        public static final int umeng_update_button_ok_bg_selector = 0x7f020097;
        public static final int umeng_update_button_ok_bg_tap = 0x7f020098;
        public static final int umeng_update_close_bg_normal = 0x7f020099;
        public static final int umeng_update_close_bg_tap = 0x7f02009a;
        public static final int umeng_update_dialog_bg = 0x7f02009b;
        public static final int umeng_update_title_bg = 0x7f02009c;
        public static final int umeng_update_wifi_disable = 0x7f02009d;
    }

    public static final class id {
        public static final int ad_image = 0x7f06009c;
        public static final int area = 0x7f06000e;
        public static final int both = 0x7f060004;
        public static final int btn_atten = 0x7f060089;
        public static final int btn_cancel = 0x7f060057;
        public static final int btn_confirm = 0x7f060056;
        public static final int btn_from_album = 0x7f060059;
        public static final int btn_login = 0x7f060028;
        public static final int btn_login_login = 0x7f060015;
        public static final int btn_register = 0x7f060022;
        public static final int btn_sendsms = 0x7f06001e;
        public static final int btn_take_photo = 0x7f060058;
        public static final int btn_visitor_login = 0x7f060029;
        public static final int button = 0x7f06009a;
        public static final int card_container = 0x7f06005a;
        public static final int cb_agree = 0x7f060021;
        public static final int cet_account = 0x7f06001a;
        public static final int cet_login_idcard = 0x7f060011;
        public static final int cet_login_password = 0x7f060013;
        public static final int cet_password = 0x7f06001b;
        public static final int cet_phoneno = 0x7f06001d;
        public static final int cet_phonesms = 0x7f06001f;
        public static final int cet_repassword = 0x7f06001c;
        public static final int custom_dialog_update_btn_cancel = 0x7f060031;
        public static final int custom_dialog_update_btn_continue = 0x7f060030;
        public static final int custom_dialog_update_btn_ok = 0x7f060032;
        public static final int custom_dialog_update_btn_progress = 0x7f060033;
        public static final int custom_dialog_update_content = 0x7f06002d;
        public static final int custom_dialog_update_no_wifi_warn = 0x7f06002e;
        public static final int custom_dialog_update_sub_title = 0x7f06002c;
        public static final int custom_dialog_update_title = 0x7f06002b;
        public static final int details_bit_rate_row = 0x7f06004d;
        public static final int details_bit_rate_value = 0x7f06004e;
        public static final int details_codec_row = 0x7f060051;
        public static final int details_codec_value = 0x7f060052;
        public static final int details_date_taken_row = 0x7f060053;
        public static final int details_date_taken_value = 0x7f060054;
        public static final int details_duration_row = 0x7f060049;
        public static final int details_duration_value = 0x7f06004a;
        public static final int details_file_size_value = 0x7f06003a;
        public static final int details_format_row = 0x7f06004f;
        public static final int details_format_value = 0x7f060050;
        public static final int details_frame_rate_row = 0x7f06004b;
        public static final int details_frame_rate_value = 0x7f06004c;
        public static final int details_image_title = 0x7f060039;
        public static final int details_latitude_row = 0x7f060043;
        public static final int details_latitude_value = 0x7f060044;
        public static final int details_location_row = 0x7f060047;
        public static final int details_location_value = 0x7f060048;
        public static final int details_longitude_row = 0x7f060045;
        public static final int details_longitude_value = 0x7f060046;
        public static final int details_make_row = 0x7f06003d;
        public static final int details_make_value = 0x7f06003e;
        public static final int details_model_row = 0x7f06003f;
        public static final int details_model_value = 0x7f060040;
        public static final int details_resolution_row = 0x7f06003b;
        public static final int details_resolution_value = 0x7f06003c;
        public static final int details_thumbnail_image = 0x7f060038;
        public static final int details_whitebalance_row = 0x7f060041;
        public static final int details_whitebalance_value = 0x7f060042;
        public static final int disabled = 0x7f060005;
        public static final int discard = 0x7f060035;
        public static final int divider = 0x7f060099;
        public static final int et_cet_edit = 0x7f0600d5;
        public static final int et_feedback_email = 0x7f06006e;
        public static final int fb_reply_item_view_line = 0x7f0600be;
        public static final int fb_reply_item_view_tag = 0x7f0600bd;
        public static final int fl_inner = 0x7f060092;
        public static final int flip = 0x7f06000b;
        public static final int footer_view = 0x7f060086;
        public static final int gridview = 0x7f060000;
        public static final int image = 0x7f060034;
        public static final int iv_cet_icon = 0x7f0600d6;
        public static final int iv_image = 0x7f06008e;
        public static final int iv_logo = 0x7f06005c;
        public static final int iv_user_photo = 0x7f060062;
        public static final int last_divider = 0x7f06008d;
        public static final int layout_train_detail_top = 0x7f060082;
        public static final int line_divider = 0x7f060012;
        public static final int line_divider_2 = 0x7f060014;
        public static final int ll_operation = 0x7f06002f;
        public static final int ll_riskdis = 0x7f060077;
        public static final int ll_risktip = 0x7f060078;
        public static final int ll_useragree = 0x7f060076;
        public static final int loading = 0x7f0600a0;
        public static final int main_more_mobile_download = 0x7f060074;
        public static final int manualOnly = 0x7f060006;
        public static final int message_textview = 0x7f060098;
        public static final int pb_empty_loader = 0x7f060084;
        public static final int pb_foot_loader = 0x7f060087;
        public static final int pb_loader_progress = 0x7f0600d2;
        public static final int pb_submitting = 0x7f06006c;
        public static final int plv_contents = 0x7f060019;
        public static final int progress_bar = 0x7f06009b;
        public static final int progress_frame = 0x7f06009e;
        public static final int promoter_frame = 0x7f06009d;
        public static final int pullDownFromTop = 0x7f060007;
        public static final int pullFromEnd = 0x7f060008;
        public static final int pullFromStart = 0x7f060009;
        public static final int pullUpFromBottom = 0x7f06000a;
        public static final int pull_to_refresh_image = 0x7f060093;
        public static final int pull_to_refresh_progress = 0x7f060094;
        public static final int pull_to_refresh_sub_text = 0x7f060096;
        public static final int pull_to_refresh_text = 0x7f060095;
        public static final int rg_main_ctrl = 0x7f060018;
        public static final int rl_btn = 0x7f060026;
        public static final int rl_setting_about = 0x7f06007e;
        public static final int rl_setting_update = 0x7f060079;
        public static final int rl_title = 0x7f06006a;
        public static final int root_layout = 0x7f060097;
        public static final int rotate = 0x7f06000c;
        public static final int save = 0x7f060036;
        public static final int scroll_view = 0x7f060037;
        public static final int scrollview = 0x7f060002;
        public static final int setting_progressBar = 0x7f06007d;
        public static final int sh_mine_header = 0x7f060061;
        public static final int sh_my_about_header = 0x7f06005b;
        public static final int sh_my_settings_header = 0x7f060073;
        public static final int sh_show_header = 0x7f060081;
        public static final int simple_header = 0x7f06000f;
        public static final int status_msg = 0x7f06009f;
        public static final int sv_allowed_mobile = 0x7f060075;
        public static final int sv_content = 0x7f060010;
        public static final int tag_holder = 0x7f060003;
        public static final int textView4 = 0x7f06007f;
        public static final int tv_app_intro = 0x7f06005f;
        public static final int tv_app_name = 0x7f06005d;
        public static final int tv_app_version = 0x7f06005e;
        public static final int tv_bottom_title = 0x7f060023;
        public static final int tv_cancel = 0x7f06006b;
        public static final int tv_center = 0x7f060025;
        public static final int tv_cet_label = 0x7f0600d4;
        public static final int tv_content = 0x7f060024;
        public static final int tv_create_time = 0x7f06008c;
        public static final int tv_download_manager = 0x7f060066;
        public static final int tv_empty = 0x7f060085;
        public static final int tv_feedback = 0x7f060068;
        public static final int tv_foot_message = 0x7f060088;
        public static final int tv_header_center = 0x7f0600d8;
        public static final int tv_header_left = 0x7f0600d7;
        public static final int tv_header_right = 0x7f0600d9;
        public static final int tv_loader_message = 0x7f0600d3;
        public static final int tv_login_bottom_title = 0x7f060016;
        public static final int tv_logout = 0x7f060080;
        public static final int tv_my_note = 0x7f060064;
        public static final int tv_order = 0x7f060091;
        public static final int tv_product_content = 0x7f06008b;
        public static final int tv_product_title = 0x7f06008a;
        public static final int tv_ptype_detail = 0x7f060090;
        public static final int tv_ptype_name = 0x7f06008f;
        public static final int tv_setting = 0x7f060067;
        public static final int tv_smshint = 0x7f060020;
        public static final int tv_splash_bottom_tip = 0x7f06002a;
        public static final int tv_splash_bottom_title = 0x7f060027;
        public static final int tv_textarea_word_right = 0x7f060070;
        public static final int tv_tip = 0x7f060060;
        public static final int tv_title = 0x7f060055;
        public static final int tv_train_remain = 0x7f060065;
        public static final int tv_update = 0x7f06007a;
        public static final int tv_update_new = 0x7f06007b;
        public static final int tv_update_tag = 0x7f06007c;
        public static final int tv_user_name = 0x7f060063;
        public static final int umeng_common_icon_view = 0x7f0600a1;
        public static final int umeng_common_notification = 0x7f0600a5;
        public static final int umeng_common_notification_controller = 0x7f0600a2;
        public static final int umeng_common_progress_bar = 0x7f0600a8;
        public static final int umeng_common_progress_text = 0x7f0600a7;
        public static final int umeng_common_rich_notification_cancel = 0x7f0600a4;
        public static final int umeng_common_rich_notification_continue = 0x7f0600a3;
        public static final int umeng_common_title = 0x7f0600a6;
        public static final int umeng_fb_action_collapse = 0x7f0600af;
        public static final int umeng_fb_age_spinner = 0x7f060071;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv = 0x7f0600ad;
        public static final int umeng_fb_audio_dialog_count_down_tv = 0x7f0600ab;
        public static final int umeng_fb_audio_dialog_count_tv = 0x7f0600ac;
        public static final int umeng_fb_audio_dialog_layout = 0x7f0600aa;
        public static final int umeng_fb_container = 0x7f0600a9;
        public static final int umeng_fb_content = 0x7f06006f;
        public static final int umeng_fb_contact_spinner = 0x7f0600b8;
        public static final int umeng_fb_contact_title = 0x7f0600ae;
        public static final int umeng_fb_gender_spinner = 0x7f060072;
        public static final int umeng_fb_image_detail_imageview = 0x7f0600b4;
        public static final int umeng_fb_input_layout = 0x7f0600b5;
        public static final int umeng_fb_keyboard_tag_btn = 0x7f0600bf;
        public static final int umeng_fb_plus_btn = 0x7f0600bc;
        public static final int umeng_fb_record_btn = 0x7f0600c0;
        public static final int umeng_fb_record_tag_btn = 0x7f0600bb;
        public static final int umeng_fb_reply_audio_duration = 0x7f0600c4;
        public static final int umeng_fb_reply_audio_layout = 0x7f0600c2;
        public static final int umeng_fb_reply_audio_play_anim = 0x7f0600c3;
        public static final int umeng_fb_reply_content = 0x7f0600c7;
        public static final int umeng_fb_reply_content_layout = 0x7f0600c1;
        public static final int umeng_fb_reply_date = 0x7f0600c5;
        public static final int umeng_fb_reply_image = 0x7f0600c8;
        public static final int umeng_fb_reply_item_view_line = 0x7f0600b7;
        public static final int umeng_fb_reply_item_view_tag = 0x7f0600b6;
        public static final int umeng_fb_reply_list = 0x7f0600b3;
        public static final int umeng_fb_resend = 0x7f0600c6;
        public static final int umeng_fb_rootId = 0x7f060069;
        public static final int umeng_fb_send_btn = 0x7f0600b9;
        public static final int umeng_fb_send_content = 0x7f0600ba;
        public static final int umeng_fb_send_layout = 0x7f0600b1;
        public static final int umeng_fb_spinnerTarget = 0x7f0600b0;
        public static final int umeng_fb_submit = 0x7f06006d;
        public static final int umeng_fb_swipe_container = 0x7f0600b2;
        public static final int umeng_fb_welcome_info = 0x7f0600c9;
        public static final int umeng_update_content = 0x7f0600cd;
        public static final int umeng_update_frame = 0x7f0600ca;
        public static final int umeng_update_id_cancel = 0x7f0600d0;
        public static final int umeng_update_id_check = 0x7f0600ce;
        public static final int umeng_update_id_close = 0x7f0600cc;
        public static final int umeng_update_id_ignore = 0x7f0600d1;
        public static final int umeng_update_id_ok = 0x7f0600cf;
        public static final int umeng_update_wifi_indicator = 0x7f0600cb;
        public static final int vg_container_content = 0x7f06000d;
        public static final int vg_empty_container = 0x7f060083;
        public static final int vg_main_content = 0x7f060017;
        public static final int webview = 0x7f060001;
    }

    public static final class layout {
        public static final int activity_container = 0x7f030000;
        public static final int activity_login = 0x7f030001;
        public static final int activity_main = 0x7f030002;
        public static final int activity_product = 0x7f030003;
        public static final int activity_register = 0x7f030004;
        public static final int activity_splash = 0x7f030005;
        public static final int activity_useratten = 0x7f030006;
        public static final int analytics_custom_dialog_update_confirm = 0x7f030007;
        public static final int cropimage = 0x7f030008;
        public static final int detailsview = 0x7f030009;
        public static final int dialog_confirm = 0x7f03000a;
        public static final int dialog_nologin = 0x7f03000b;
        public static final int dialog_photo_capture = 0x7f03000c;
        public static final int dummy_layout = 0x7f03000d;
        public static final int fragment_about = 0x7f03000e;
        public static final int fragment_mine = 0x7f03000f;
        public static final int fragment_pool = 0x7f030010;
        public static final int fragment_send_feedback = 0x7f030011;
        public static final int fragment_settings = 0x7f030012;
        public static final int fragment_show = 0x7f030013;
        public static final int include_empty_view = 0x7f030014;
        public static final int include_footer_view = 0x7f030015;
        public static final int item_attenitem = 0x7f030016;
        public static final int item_product = 0x7f030017;
        public static final int item_producttype = 0x7f030018;
        public static final int item_useritem = 0x7f030019;
        public static final int pull_to_refresh_header_horizontal = 0x7f03001a;
        public static final int pull_to_refresh_header_vertical = 0x7f03001b;
        public static final int superactivitytoast_button = 0x7f03001c;
        public static final int superactivitytoast_progresscircle = 0x7f03001d;
        public static final int superactivitytoast_progresshorizontal = 0x7f03001e;
        public static final int supercardtoast = 0x7f03001f;
        public static final int supercardtoast_button = 0x7f030020;
        public static final int supercardtoast_progresscircle = 0x7f030021;
        public static final int supercardtoast_progresshorizontal = 0x7f030022;
        public static final int supertoast = 0x7f030023;
        public static final int tab_item_main = 0x7f030024;
        public static final int tb_munion_aditem = 0x7f030025;
        public static final int tb_munion_adview = 0x7f030026;
        public static final int umeng_common_download_notification = 0x7f030027;
        public static final int umeng_fb_activity_conversation = 0x7f030028;
        public static final int umeng_fb_audio_dialog = 0x7f030029;
        public static final int umeng_fb_contact = 0x7f03002a;
        public static final int umeng_fb_contact_spinner = 0x7f03002b;
        public static final int umeng_fb_fragment = 0x7f03002c;
        public static final int umeng_fb_image_dialog = 0x7f03002d;
        public static final int umeng_fb_input_contact = 0x7f03002e;
        public static final int umeng_fb_input_conversation = 0x7f03002f;
        public static final int umeng_fb_input_conversation_audio = 0x7f030030;
        public static final int umeng_fb_reply_item_audio = 0x7f030031;
        public static final int umeng_fb_reply_item_image = 0x7f030032;
        public static final int umeng_fb_reply_item_text = 0x7f030033;
        public static final int umeng_fb_welcome_item = 0x7f030034;
        public static final int umeng_update_dialog = 0x7f030035;
        public static final int widget_active_loader = 0x7f030036;
        public static final int widget_custom_edit = 0x7f030037;
        public static final int widget_simple_header = 0x7f030038;
    }

    public static final class string {
        public static final int UMAppUpdate = 0x7f07004c;
        public static final int UMBreak_Network = 0x7f070044;
        public static final int UMDialog_InstallAPK = 0x7f070050;
        public static final int UMGprsCondition = 0x7f07004a;
        public static final int UMIgnore = 0x7f07004e;
        public static final int UMNewVersion = 0x7f070046;
        public static final int UMNotNow = 0x7f07004d;
        public static final int UMTargetSize = 0x7f070049;
        public static final int UMToast_IsUpdating = 0x7f07004f;
        public static final int UMUpdateCheck = 0x7f070051;
        public static final int UMUpdateContent = 0x7f070047;
        public static final int UMUpdateNow = 0x7f07004b;
        public static final int UMUpdateProgress = 0x7f070052;
        public static final int UMUpdateProgress_Init = 0x7f070053;
        public static final int UMUpdateSize = 0x7f070048;
        public static final int UMUpdateTitle = 0x7f070045;
        public static final int action_settings = 0x7f0700cc;
        public static final int all_images = 0x7f070054;
        public static final int all_videos = 0x7f070055;
        public static final int app_name = 0x7f070006;
        public static final int btn_atten = 0x7f070110;
        public static final int btn_cancel = 0x7f0700d5;
        public static final int btn_confirm = 0x7f0700d6;
        public static final int camera_attach = 0x7f07007a;
        public static final int camera_cancel = 0x7f07007b;
        public static final int camera_crop = 0x7f07007c;
        public static final int camera_label = 0x7f070056;
        public static final int camera_pick_wallpaper = 0x7f070081;
        public static final int camera_play = 0x7f070079;
        public static final int camera_set = 0x7f070078;
        public static final int camera_setas_wallpaper = 0x7f070082;
        public static final int camera_share = 0x7f070077;
        public static final int camera_toss = 0x7f070076;
        public static final int camerasettings = 0x7f070099;
        public static final int capture_picture = 0x7f07006e;
        public static final int capture_video = 0x7f07006f;
        public static final int confirm_delete_message = 0x7f070073;
        public static final int confirm_delete_multiple_message = 0x7f070075;
        public static final int confirm_delete_title = 0x7f070072;
        public static final int confirm_delete_video_message = 0x7f070074;
        public static final int context_menu_header = 0x7f0700b4;
        public static final int crop_discard_text = 0x7f070071;
        public static final int crop_label = 0x7f07005c;
        public static final int crop_save_text = 0x7f070070;
        public static final int custom_dialog_update_btn_continue_download = 0x7f07000b;
        public static final int custom_dialog_update_content_title = 0x7f07000e;
        public static final int custom_dialog_update_foot_title = 0x7f07000f;
        public static final int custom_dialog_update_pagesize_title = 0x7f07000c;
        public static final int custom_dialog_update_size_title = 0x7f07000d;
        public static final int custom_dialog_update_title = 0x7f07000a;
        public static final int custom_toast_no_update = 0x7f070007;
        public static final int custom_toast_timeout = 0x7f070008;
        public static final int custom_toast_updating = 0x7f070009;
        public static final int data_recored_confirm = 0x7f070107;
        public static final int default_value_pref_gallery_size = 0x7f070088;
        public static final int default_value_pref_gallery_slideshow_interval = 0x7f070090;
        public static final int default_value_pref_gallery_slideshow_transition = 0x7f070094;
        public static final int default_value_pref_gallery_sort = 0x7f07008c;
        public static final int delete_images_message = 0x7f0700cb;
        public static final int details = 0x7f070067;
        public static final int details_bit_rate = 0x7f0700aa;
        public static final int details_codec = 0x7f0700ab;
        public static final int details_date_taken = 0x7f0700a8;
        public static final int details_dimension_x = 0x7f0700ad;
        public static final int details_duration = 0x7f0700a7;
        public static final int details_file_size = 0x7f07009f;
        public static final int details_format = 0x7f0700ac;
        public static final int details_fps = 0x7f0700b0;
        public static final int details_frame_rate = 0x7f0700a9;
        public static final int details_hms = 0x7f0700af;
        public static final int details_image_latitude = 0x7f0700a4;
        public static final int details_image_location = 0x7f0700a6;
        public static final int details_image_longitude = 0x7f0700a5;
        public static final int details_image_make = 0x7f0700a1;
        public static final int details_image_model = 0x7f0700a2;
        public static final int details_image_resolution = 0x7f0700a0;
        public static final int details_image_whitebalance = 0x7f0700a3;
        public static final int details_kbps = 0x7f0700b1;
        public static final int details_mbps = 0x7f0700b2;
        public static final int details_ms = 0x7f0700ae;
        public static final int details_ok = 0x7f0700b3;
        public static final int details_panel_title = 0x7f07009e;
        public static final int feedback_content_not_allowed = 0x7f070108;
        public static final int feedback_fail = 0x7f07010a;
        public static final int feedback_success = 0x7f070109;
        public static final int feedback_tip = 0x7f07010b;
        public static final int file_info_title = 0x7f0700c6;
        public static final int first_login = 0x7f0700e4;
        public static final int gadget_title = 0x7f0700c5;
        public static final int gallery_camera_bucket_name = 0x7f070059;
        public static final int gallery_camera_media_bucket_name = 0x7f07005b;
        public static final int gallery_camera_videos_bucket_name = 0x7f07005a;
        public static final int gallery_label = 0x7f070058;
        public static final int gallery_picker_label = 0x7f070057;
        public static final int hello_world = 0x7f0700cd;
        public static final int image_gallery_NoImageView_text = 0x7f07009a;
        public static final int last_update = 0x7f0700d9;
        public static final int loading_video = 0x7f0700c0;
        public static final int login = 0x7f0700e1;
        public static final int login_account_hint = 0x7f0700e6;
        public static final int login_forget_pwd = 0x7f0700e9;
        public static final int login_forget_pwd_title = 0x7f0700ea;
        public static final int login_passwd_hint = 0x7f0700e7;
        public static final int login_password_hint = 0x7f0700e8;
        public static final int longlongago = 0x7f070115;
        public static final int menu_atten = 0x7f0700d0;
        public static final int menu_mine = 0x7f0700d1;
        public static final int menu_pool = 0x7f0700cf;
        public static final int mine_download_manager = 0x7f0700fd;
        public static final int mine_my_order = 0x7f0700fc;
        public static final int mine_pic_loading = 0x7f07010d;
        public static final int mine_setting = 0x7f0700d2;
        public static final int mine_suggest = 0x7f0700d3;
        public static final int more_about = 0x7f0700d4;
        public static final int more_logout = 0x7f070105;
        public static final int more_logout_confirm = 0x7f070106;
        public static final int more_update = 0x7f070100;
        public static final int more_update_current_version_name = 0x7f070101;
        public static final int more_update_has_update = 0x7f070103;
        public static final int more_update_no_update = 0x7f070102;
        public static final int movieviewlabel = 0x7f0700bf;
        public static final int msg_exit_app = 0x7f0700d8;
        public static final int multiface_crop_help = 0x7f0700b6;
        public static final int multiselect = 0x7f07006d;
        public static final int multiselect_cancel = 0x7f0700ca;
        public static final int multiselect_delete = 0x7f0700c9;
        public static final int multiselect_share = 0x7f0700c8;
        public static final int my_app_name = 0x7f0700ce;
        public static final int net_none_tip = 0x7f0700da;
        public static final int nickname = 0x7f0700fb;
        public static final int no_agreeug = 0x7f0700f7;
        public static final int no_connection = 0x7f070104;
        public static final int no_data = 0x7f0700d7;
        public static final int no_location_image = 0x7f07009d;
        public static final int no_more_data = 0x7f07010f;
        public static final int no_product_data = 0x7f07010e;
        public static final int no_storage = 0x7f070060;
        public static final int no_way_to_share = 0x7f07007f;
        public static final int no_way_to_share_image = 0x7f07007d;
        public static final int no_way_to_share_video = 0x7f07007e;
        public static final int not_enough_space = 0x7f070061;
        public static final int passwd_no_match = 0x7f0700f5;
        public static final int password_digits = 0x7f0700e5;
        public static final int phone_no_invalid = 0x7f0700f4;
        public static final int phonesms_no_match = 0x7f0700f6;
        public static final int photo_no_null = 0x7f0700fe;
        public static final int photo_uploading = 0x7f0700ff;
        public static final int photos_gallery_title = 0x7f0700b7;
        public static final int pick_photos_gallery_title = 0x7f0700b8;
        public static final int pick_videos_gallery_title = 0x7f0700ba;
        public static final int pref_gallery_category = 0x7f070083;
        public static final int pref_gallery_confirm_delete_summary = 0x7f07009c;
        public static final int pref_gallery_confirm_delete_title = 0x7f07009b;
        public static final int pref_gallery_size_dialogtitle = 0x7f070087;
        public static final int pref_gallery_size_summary = 0x7f070086;
        public static final int pref_gallery_size_title = 0x7f070085;
        public static final int pref_gallery_slideshow_interval_dialogtitle = 0x7f07008f;
        public static final int pref_gallery_slideshow_interval_summary = 0x7f07008e;
        public static final int pref_gallery_slideshow_interval_title = 0x7f07008d;
        public static final int pref_gallery_slideshow_repeat_summary = 0x7f070096;
        public static final int pref_gallery_slideshow_repeat_title = 0x7f070095;
        public static final int pref_gallery_slideshow_shuffle_summary = 0x7f070098;
        public static final int pref_gallery_slideshow_shuffle_title = 0x7f070097;
        public static final int pref_gallery_slideshow_transition_dialogtitle = 0x7f070093;
        public static final int pref_gallery_slideshow_transition_summary = 0x7f070092;
        public static final int pref_gallery_slideshow_transition_title = 0x7f070091;
        public static final int pref_gallery_sort_dialogtitle = 0x7f07008b;
        public static final int pref_gallery_sort_summary = 0x7f07008a;
        public static final int pref_gallery_sort_title = 0x7f070089;
        public static final int pref_slideshow_category = 0x7f070084;
        public static final int preferences_label = 0x7f07005e;
        public static final int preparing_sd = 0x7f070062;
        public static final int product_type_unread = 0x7f07010c;
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070003;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070005;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f070004;
        public static final int pull_to_refresh_pull_label = 0x7f070000;
        public static final int pull_to_refresh_refreshing_label = 0x7f070002;
        public static final int pull_to_refresh_release_label = 0x7f070001;
        public static final int register = 0x7f0700e3;
        public static final int register_agree_ug = 0x7f0700f2;
        public static final int register_password_hint = 0x7f0700ed;
        public static final int register_phoneno_hint = 0x7f0700ec;
        public static final int register_phonesms_hint = 0x7f0700ef;
        public static final int register_phonesms_minhint = 0x7f0700f1;
        public static final int register_repassword_hint = 0x7f0700ee;
        public static final int register_sendsms = 0x7f0700f0;
        public static final int register_showug = 0x7f0700f3;
        public static final int register_success = 0x7f0700fa;
        public static final int resume_playing_message = 0x7f0700c2;
        public static final int resume_playing_restart = 0x7f0700c4;
        public static final int resume_playing_resume = 0x7f0700c3;
        public static final int resume_playing_title = 0x7f0700c1;
        public static final int risk_disclosure_statement = 0x7f0700dc;
        public static final int risk_disclosure_title = 0x7f0700db;
        public static final int risk_tip = 0x7f0700de;
        public static final int risk_tip_title = 0x7f0700dd;
        public static final int rotate = 0x7f070069;
        public static final int rotate_left = 0x7f07006a;
        public static final int rotate_right = 0x7f07006b;
        public static final int runningFaceDetection = 0x7f070065;
        public static final int savingImage = 0x7f070064;
        public static final int sendImage = 0x7f0700bb;
        public static final int sendVideo = 0x7f0700bd;
        public static final int send_media_files = 0x7f0700be;
        public static final int send_phonesms_fail = 0x7f0700f8;
        public static final int setImage = 0x7f0700bc;
        public static final int show_on_map = 0x7f070068;
        public static final int slide_show = 0x7f07006c;
        public static final int tb_munion_tip_download_prefix = 0x7f070010;
        public static final int today = 0x7f070111;
        public static final int umeng_common_action_cancel = 0x7f070015;
        public static final int umeng_common_action_continue = 0x7f070014;
        public static final int umeng_common_action_info_exist = 0x7f070011;
        public static final int umeng_common_action_pause = 0x7f070013;
        public static final int umeng_common_download_failed = 0x7f07001b;
        public static final int umeng_common_download_finish = 0x7f07001c;
        public static final int umeng_common_download_notification_prefix = 0x7f070016;
        public static final int umeng_common_icon = 0x7f07001f;
        public static final int umeng_common_info_interrupt = 0x7f070012;
        public static final int umeng_common_network_break_alert = 0x7f07001a;
        public static final int umeng_common_patch_finish = 0x7f07001d;
        public static final int umeng_common_pause_notification_prefix = 0x7f070017;
        public static final int umeng_common_silent_download_finish = 0x7f07001e;
        public static final int umeng_common_start_download_notification = 0x7f070018;
        public static final int umeng_common_start_patch_notification = 0x7f070019;
        public static final int umeng_fb_back = 0x7f070021;
        public static final int umeng_fb_change_contact_title = 0x7f070024;
        public static final int umeng_fb_contact_email = 0x7f070032;
        public static final int umeng_fb_contact_info = 0x7f070025;
        public static final int umeng_fb_contact_info_hint = 0x7f070020;
        public static final int umeng_fb_contact_key_email = 0x7f070038;
        public static final int umeng_fb_contact_key_other = 0x7f07003a;
        public static final int umeng_fb_contact_key_phone = 0x7f070039;
        public static final int umeng_fb_contact_key_qq = 0x7f070037;
        public static final int umeng_fb_contact_other = 0x7f070034;
        public static final int umeng_fb_contact_phone = 0x7f070033;
        public static final int umeng_fb_contact_qq = 0x7f070031;
        public static final int umeng_fb_contact_save = 0x7f07002c;
        public static final int umeng_fb_count_down = 0x7f070040;
        public static final int umeng_fb_feedback = 0x7f07002b;
        public static final int umeng_fb_no_record_permission = 0x7f070042;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f07002a;
        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f070029;
        public static final int umeng_fb_notification_ticker_text = 0x7f070028;
        public static final int umeng_fb_please_select_picture = 0x7f070043;
        public static final int umeng_fb_press_speech = 0x7f07003b;
        public static final int umeng_fb_record_fail = 0x7f070041;
        public static final int umeng_fb_record_time_short = 0x7f07003f;
        public static final int umeng_fb_release_cancel = 0x7f07003d;
        public static final int umeng_fb_release_send = 0x7f07003c;
        public static final int umeng_fb_reply_content_default = 0x7f070027;
        public static final int umeng_fb_send = 0x7f070026;
        public static final int umeng_fb_send_fail = 0x7f070035;
        public static final int umeng_fb_sending = 0x7f070036;
        public static final int umeng_fb_slide_up_cancel = 0x7f07003e;
        public static final int umeng_fb_time_minutes_ago = 0x7f07002e;
        public static final int umeng_fb_time_pre_year_format = 0x7f070030;
        public static final int umeng_fb_time_right_now = 0x7f07002d;
        public static final int umeng_fb_time_this_year_format = 0x7f07002f;
        public static final int umeng_fb_title = 0x7f070022;
        public static final int umeng_fb_write_contact_title = 0x7f070023;
        public static final int user_agreement = 0x7f0700e0;
        public static final int user_agreement_title = 0x7f0700df;
        public static final int user_login_fail = 0x7f0700eb;
        public static final int user_register_fail = 0x7f0700f9;
        public static final int video_context_menu_header = 0x7f0700b5;
        public static final int video_exceed_mms_limit = 0x7f0700c7;
        public static final int video_play = 0x7f070080;
        public static final int videos_gallery_title = 0x7f0700b9;
        public static final int view = 0x7f070066;
        public static final int view_label = 0x7f07005d;
        public static final int visitor_login = 0x7f0700e2;
        public static final int wait = 0x7f07005f;
        public static final int wallpaper = 0x7f070063;
        public static final int yestoday = 0x7f070112;
        public static final int yestoday1 = 0x7f070113;
        public static final int yestoday2 = 0x7f070114;
    }

    public static final class style {
        public static final int CommonSingleFragmentActivity = 0x7f09001a;
        public static final int CommonStyle = 0x7f090016;
        public static final int CommonsDialog = 0x7f090005;
        public static final int ConfirmDialog = 0x7f090006;
        public static final int CtrlTab = 0x7f090019;
        public static final int DefaultRootLayout = 0x7f090009;
        public static final int DefaultText = 0x7f09000a;
        public static final int DialogActivity = 0x7f090015;
        public static final int DialogAnimFade = 0x7f090003;
        public static final int DialogAnimFromBottom = 0x7f090004;
        public static final int DialogWindowAnimVertical = 0x7f09001e;
        public static final int MainActivityStyle = 0x7f090018;
        public static final int More_Text_With_Icon = 0x7f09001d;
        public static final int NoteDialogTitle = 0x7f09001f;
        public static final int ProgressBar = 0x7f09001b;
        public static final int ProgressBar_Small = 0x7f09001c;
        public static final int SplashActivityStyle = 0x7f090017;
        public static final int SuperActivityToast_Button_Button = 0x7f09000b;
        public static final int SuperActivityToast_Button_Divider = 0x7f09000c;
        public static final int SuperActivityToast_Button_RootLayout = 0x7f09000d;
        public static final int SuperActivityToast_Button_TextView = 0x7f09000e;
        public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 0x7f09000f;
        public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 0x7f090010;
        public static final int SuperActivityToast_ProgressHorizontal_TextView = 0x7f090011;
        public static final int SuperActivityToast_Progress_ProgressBar = 0x7f090012;
        public static final int SuperActivityToast_Progress_TextView = 0x7f090013;
        public static final int SuperCardToast_Button_RootLayout = 0x7f090014;
        public static final int TextHeader = 0x7f090000;
        public static final int TextHeader_Left = 0x7f090001;
        public static final int TextHeader_Right = 0x7f090002;
        public static final int TextWidgetMedium = 0x7f090020;
        public static final int TextWidgetPullAction = 0x7f090022;
        public static final int TextWidgetPullAction_Bottom = 0x7f090023;
        public static final int TextWidgetSmall = 0x7f090021;
        public static final int commnons_progress_bar = 0x7f090024;
        public static final int progress_bar_course = 0x7f090025;
        public static final int umeng_fb_image_dialog_anim = 0x7f090008;
        public static final int umeng_fb_speech_dialog_style = 0x7f090007;
    }

    public static final class styleable {
        public static final int[] CircularProgressBar = {
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
                0x7f01003d, 0x7f01003e};
        public static final int CircularProgressBar_progress_animation = 5;
        public static final int CircularProgressBar_progress_color = 2;
        public static final int CircularProgressBar_progress_rate = 4;
        public static final int CircularProgressBar_radius = 0;
        public static final int CircularProgressBar_ring_width = 1;
        public static final int CircularProgressBar_rotate_rate = 3;
        public static final int[] CustomEditText = {
                0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
                0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
                0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
                0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022};
        public static final int CustomEditText_Cet_BackGround = 11;
        public static final int CustomEditText_Cet_Digists = 2;
        public static final int CustomEditText_Cet_DrawPadding = 13;
        public static final int CustomEditText_Cet_EditTextColor = 4;
        public static final int CustomEditText_Cet_EditTextSize = 3;
        public static final int CustomEditText_Cet_HintTextColor = 6;
        public static final int CustomEditText_Cet_ImageDelete = 10;
        public static final int CustomEditText_Cet_ImageLeft = 8;
        public static final int CustomEditText_Cet_ImageRight = 9;
        public static final int CustomEditText_Cet_LabelPadding = 14;
        public static final int CustomEditText_Cet_LabelVerticalPadding = 15;
        public static final int CustomEditText_Cet_Password = 12;
        public static final int CustomEditText_Cet_Text = 0;
        public static final int CustomEditText_Cet_TextColor = 7;
        public static final int CustomEditText_Cet_TextHint = 1;
        public static final int CustomEditText_Cet_TextViewSize = 5;
        public static final int[] PullToRefresh = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010, 0x7f010011, 0x7f010012};
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int[] RingProgressView = {
                0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
                0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036,
                0x7f010037, 0x7f010038};
        public static final int RingProgressView_ringBgColor = 1;
        public static final int RingProgressView_ringFgColor = 0;
        public static final int RingProgressView_ringPer = 2;
        public static final int RingProgressView_ringPerTextColor = 3;
        public static final int RingProgressView_ringPerTextSize = 4;
        public static final int RingProgressView_ringStrokeWidth = 8;
        public static final int RingProgressView_ringSubText = 5;
        public static final int RingProgressView_ringSubTextColor = 6;
        public static final int RingProgressView_ringSubTextSize = 7;
        public static final int RingProgressView_ringTitleFirst = 9;
        public static final int[] RoundedImageView = {
                0x0101011d, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_border_color = 3;
        public static final int RoundedImageView_border_width = 2;
        public static final int RoundedImageView_corner_radius = 1;
        public static final int RoundedImageView_is_oval = 5;
        public static final int RoundedImageView_round_background = 4;
        public static final int[] SelectableRoundedImageView = {
                0x0101011d, 0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e};
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_right_top_corner_radius = 2;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_is_oval = 7;
    }
}
