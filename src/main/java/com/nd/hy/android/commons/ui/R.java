package com.nd.hy.android.commons.ui;

public final class R {

    public static final class anim {
        public static int slide_in_from_bottom = 2130968576;
        public static int slide_out_to_bottom = 2130968579;
    }

    public static final class attr {
        public static int Cet_BackGround = 2130771998;
        public static int Cet_Digists = 2130771989;
        public static int Cet_DrawPadding = 2130772000;
        public static int Cet_EditTextColor = 2130771991;
        public static int Cet_EditTextSize = 2130771990;
        public static int Cet_HintTextColor = 2130771993;
        public static int Cet_ImageDelete = 2130771997;
        public static int Cet_ImageLeft = 2130771995;
        public static int Cet_ImageRight = 2130771996;
        public static int Cet_LabelPadding = 2130772001;
        public static int Cet_LabelVerticalPadding = 2130772002;
        public static int Cet_Password = 2130771999;
        public static int Cet_Text = 2130771987;
        public static int Cet_TextColor = 2130771994;
        public static int Cet_TextHint = 2130771988;
        public static int Cet_TextViewSize = 2130771992;
        public static int border_color = 2130772005;
        public static int border_width = 2130772004;
        public static int corner_radius = 2130772003;
        public static int is_oval = 2130772007;
        public static int left_bottom_corner_radius = 2130772010;
        public static int left_top_corner_radius = 2130772008;
        public static int progress_animation = 2130772030;
        public static int progress_color = 2130772027;
        public static int progress_rate = 2130772029;
        public static int radius = 2130772025;
        public static int right_bottom_corner_radius = 2130772011;
        public static int right_top_corner_radius = 2130772009;
        public static int ringBgColor = 2130772016;
        public static int ringFgColor = 2130772015;
        public static int ringPer = 2130772017;
        public static int ringPerTextColor = 2130772018;
        public static int ringPerTextSize = 2130772019;
        public static int ringStrokeWidth = 2130772023;
        public static int ringSubText = 2130772020;
        public static int ringSubTextColor = 2130772021;
        public static int ringSubTextSize = 2130772022;
        public static int ringTitleFirst = 2130772024;
        public static int ring_width = 2130772026;
        public static int rotate_rate = 2130772028;
        public static int round_background = 2130772006;
        public static int sriv_border_color = 2130772013;
        public static int sriv_border_width = 2130772012;
        public static int sriv_is_oval = 2130772014;
    }

    public static final class color {
        public static int color_primary = 2131230720;
        public static int color_primary_dark = 2131230721;
        public static int cursor_color = 2131230732;
        public static int text = 2131230726;
        public static int text_hint = 2131230729;
        public static int text_light = 2131230730;
        public static int text_light_tran = 2131230731;
        public static int text_master = 2131230727;
        public static int text_secondary = 2131230728;
        public static int tran_11p = 2131230724;
        public static int tran_22p = 2131230725;
        public static int translucent = 2131230722;
        public static int transparent = 2131230723;
    }

    public static final class dimen {
        public static int header_bottom_height = 2131034118;
        public static int header_height = 2131034117;
    }

    public static final class drawable {
        public static int bg_cursor_drawable = 2130837523;
        public static int common_selector = 2130837551;
        public static int ic_common_progress = 2130837557;
        public static int ic_edittext_delete = 2130837559;
        public static int ic_header_back_selector = 2130837562;
        public static int icon_back_normal = 2130837586;
        public static int icon_back_press = 2130837587;
        public static int pb_loading = 2130837608;
    }

    public static final class id {
        public static int et_cet_edit = 2131099861;
        public static int iv_cet_icon = 2131099862;
        public static int pb_loader_progress = 2131099858;
        public static int tv_cet_label = 2131099860;
        public static int tv_header_center = 2131099864;
        public static int tv_header_left = 2131099863;
        public static int tv_header_right = 2131099865;
        public static int tv_loader_message = 2131099859;
    }

    public static final class layout {
        public static int widget_active_loader = 2130903094;
        public static int widget_custom_edit = 2130903095;
        public static int widget_simple_header = 2130903096;
    }

    public static final class string {
        public static int app_name = 2131165190;
    }

    public static final class style {
        public static int CommonsDialog = 2131296261;
        public static int ConfirmDialog = 2131296262;
        public static int DialogAnimFade = 2131296259;
        public static int DialogAnimFromBottom = 2131296260;
        public static int TextHeader = 2131296256;
        public static int TextHeader_Left = 2131296257;
        public static int TextHeader_Right = 2131296258;
    }

    public static final class styleable {
        public static final int[] CircularProgressBar = {2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030};
        public static int CircularProgressBar_progress_animation = 5;
        public static int CircularProgressBar_progress_color = 2;
        public static int CircularProgressBar_progress_rate = 4;
        public static int CircularProgressBar_radius = 0;
        public static int CircularProgressBar_ring_width = 1;
        public static int CircularProgressBar_rotate_rate = 3;
        public static final int[] CustomEditText = {2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002};
        public static int CustomEditText_Cet_BackGround = 11;
        public static int CustomEditText_Cet_Digists = 2;
        public static int CustomEditText_Cet_DrawPadding = 13;
        public static int CustomEditText_Cet_EditTextColor = 4;
        public static int CustomEditText_Cet_EditTextSize = 3;
        public static int CustomEditText_Cet_HintTextColor = 6;
        public static int CustomEditText_Cet_ImageDelete = 10;
        public static int CustomEditText_Cet_ImageLeft = 8;
        public static int CustomEditText_Cet_ImageRight = 9;
        public static int CustomEditText_Cet_LabelPadding = 14;
        public static int CustomEditText_Cet_LabelVerticalPadding = 15;
        public static int CustomEditText_Cet_Password = 12;
        public static int CustomEditText_Cet_Text = 0;
        public static int CustomEditText_Cet_TextColor = 7;
        public static int CustomEditText_Cet_TextHint = 1;
        public static int CustomEditText_Cet_TextViewSize = 5;
        public static final int[] RingProgressView = {2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024};
        public static int RingProgressView_ringBgColor = 1;
        public static int RingProgressView_ringFgColor = 0;
        public static int RingProgressView_ringPer = 2;
        public static int RingProgressView_ringPerTextColor = 3;
        public static int RingProgressView_ringPerTextSize = 4;
        public static int RingProgressView_ringStrokeWidth = 8;
        public static int RingProgressView_ringSubText = 5;
        public static int RingProgressView_ringSubTextColor = 6;
        public static int RingProgressView_ringSubTextSize = 7;
        public static int RingProgressView_ringTitleFirst = 9;
        public static final int[] RoundedImageView = {16843037, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007};
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_border_color = 3;
        public static int RoundedImageView_border_width = 2;
        public static int RoundedImageView_corner_radius = 1;
        public static int RoundedImageView_is_oval = 5;
        public static int RoundedImageView_round_background = 4;
        public static final int[] SelectableRoundedImageView = {16843037, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};
        public static int SelectableRoundedImageView_android_scaleType = 0;
        public static int SelectableRoundedImageView_left_bottom_corner_radius = 3;
        public static int SelectableRoundedImageView_left_top_corner_radius = 1;
        public static int SelectableRoundedImageView_right_bottom_corner_radius = 4;
        public static int SelectableRoundedImageView_right_top_corner_radius = 2;
        public static int SelectableRoundedImageView_sriv_border_color = 6;
        public static int SelectableRoundedImageView_sriv_border_width = 5;
        public static int SelectableRoundedImageView_sriv_is_oval = 7;
    }
}
