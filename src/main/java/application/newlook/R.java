package application.newlook;

public final class R {
    public static final class anim {
        public static final int logo_anim = 0x7f010000;
    }
    public static final class array {
        public static final int format_entries = 0x7f020000;
    }
    public static final class attr {
        public static final int font = 0x7f030000;
        public static final int fontProviderAuthority = 0x7f030001;
        public static final int fontProviderCerts = 0x7f030002;
        public static final int fontProviderFetchStrategy = 0x7f030003;
        public static final int fontProviderFetchTimeout = 0x7f030004;
        public static final int fontProviderPackage = 0x7f030005;
        public static final int fontProviderQuery = 0x7f030006;
        public static final int fontStyle = 0x7f030007;
        public static final int fontWeight = 0x7f030008;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        public static final int ga_auto_activity_tracking = 0x7f040001;
        public static final int ga_report_uncaught_exceptions = 0x7f040002;
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f050000;
        public static final int notification_icon_bg_color = 0x7f050001;

        public static final int ripple_material_light = 0x7f050002;

        public static final int secondary_text_default_material_light = 0x7f050003;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060000;

        public static final int compat_button_inset_vertical_material = 0x7f060001;

        public static final int compat_button_padding_horizontal_material = 0x7f060002;

        public static final int compat_button_padding_vertical_material = 0x7f060003;

        public static final int compat_control_corner_material = 0x7f060004;
        public static final int notification_action_icon_size = 0x7f060005;

        public static final int notification_action_text_size = 0x7f060006;
        public static final int notification_big_circle_margin = 0x7f060007;
        public static final int notification_content_margin_start = 0x7f060008;
        public static final int notification_large_icon_height = 0x7f060009;
        public static final int notification_large_icon_width = 0x7f06000a;
        public static final int notification_main_column_padding_top = 0x7f06000b;
        public static final int notification_media_narrow_margin = 0x7f06000c;
        public static final int notification_right_icon_size = 0x7f06000d;

        public static final int notification_right_side_padding_top = 0x7f06000e;
        public static final int notification_small_icon_background_padding = 0x7f06000f;
        public static final int notification_small_icon_size_as_large = 0x7f060010;
        public static final int notification_subtext_size = 0x7f060011;
        public static final int notification_top_pad = 0x7f060012;

        public static final int notification_top_pad_large_text = 0x7f060013;
    }
    public static final class drawable {
        public static final int arrow = 0x7f070000;
        public static final int disc = 0x7f070001;

        public static final int frame_glasses_1 = 0x7f070002;

        public static final int frame_hair_1 = 0x7f070003;

        public static final int frame_hats_1 = 0x7f070004;

        public static final int frame_hats_2 = 0x7f070005;

        public static final int frame_masks_1 = 0x7f070006;

        public static final int frame_masks_2 = 0x7f070007;

        public static final int frame_moustaches_1 = 0x7f070008;
        public static final int frame_moustaches_2 = 0x7f070009;

        public static final int glasses_1 = 0x7f07000a;
        public static final int glasses_10 = 0x7f07000b;
        public static final int glasses_11 = 0x7f07000c;
        public static final int glasses_2 = 0x7f07000d;
        public static final int glasses_3 = 0x7f07000e;
        public static final int glasses_4 = 0x7f07000f;
        public static final int glasses_5 = 0x7f070010;

        public static final int glasses_6 = 0x7f070011;
        public static final int glasses_7 = 0x7f070012;
        public static final int glasses_8 = 0x7f070013;
        public static final int glasses_9 = 0x7f070014;

        public static final int hair_1 = 0x7f070015;
        public static final int hair_10 = 0x7f070016;
        public static final int hair_2 = 0x7f070017;
        public static final int hair_3 = 0x7f070018;

        public static final int hair_4 = 0x7f070019;
        public static final int hair_5 = 0x7f07001a;
        public static final int hair_6 = 0x7f07001b;
        public static final int hair_7 = 0x7f07001c;
        public static final int hair_8 = 0x7f07001d;
        public static final int hair_9 = 0x7f07001e;

        public static final int hat_1 = 0x7f07001f;

        public static final int hat_10 = 0x7f070020;
        public static final int hat_11 = 0x7f070021;
        public static final int hat_12 = 0x7f070022;
        public static final int hat_13 = 0x7f070023;
        public static final int hat_14 = 0x7f070024;
        public static final int hat_15 = 0x7f070025;
        public static final int hat_16 = 0x7f070026;

        public static final int hat_17 = 0x7f070027;
        public static final int hat_18 = 0x7f070028;
        public static final int hat_19 = 0x7f070029;

        public static final int hat_2 = 0x7f07002a;
        public static final int hat_20 = 0x7f07002b;
        public static final int hat_21 = 0x7f07002c;
        public static final int hat_3 = 0x7f07002d;

        public static final int hat_4 = 0x7f07002e;
        public static final int hat_5 = 0x7f07002f;
        public static final int hat_6 = 0x7f070030;
        public static final int hat_7 = 0x7f070031;
        public static final int hat_8 = 0x7f070032;
        public static final int hat_9 = 0x7f070033;
        public static final int highlight = 0x7f070034;
        public static final int icon = 0x7f070035;

        public static final int import_picture = 0x7f070036;
        public static final int left_toolbar = 0x7f070037;

        public static final int logo = 0x7f070038;
        public static final int main_options = 0x7f070039;

        public static final int mask_1 = 0x7f07003a;
        public static final int mask_10 = 0x7f07003b;
        public static final int mask_11 = 0x7f07003c;
        public static final int mask_12 = 0x7f07003d;
        public static final int mask_13 = 0x7f07003e;
        public static final int mask_14 = 0x7f07003f;
        public static final int mask_15 = 0x7f070040;
        public static final int mask_16 = 0x7f070041;

        public static final int mask_17 = 0x7f070042;
        public static final int mask_18 = 0x7f070043;
        public static final int mask_19 = 0x7f070044;

        public static final int mask_2 = 0x7f070045;
        public static final int mask_20 = 0x7f070046;
        public static final int mask_21 = 0x7f070047;
        public static final int mask_22 = 0x7f070048;
        public static final int mask_23 = 0x7f070049;
        public static final int mask_3 = 0x7f07004a;
        public static final int mask_4 = 0x7f07004b;
        public static final int mask_5 = 0x7f07004c;

        public static final int mask_6 = 0x7f07004d;
        public static final int mask_7 = 0x7f07004e;
        public static final int mask_8 = 0x7f07004f;
        public static final int mask_9 = 0x7f070050;

        public static final int moustache_1 = 0x7f070051;
        public static final int moustache_10 = 0x7f070052;
        public static final int moustache_11 = 0x7f070053;
        public static final int moustache_12 = 0x7f070054;
        public static final int moustache_13 = 0x7f070055;
        public static final int moustache_14 = 0x7f070056;
        public static final int moustache_15 = 0x7f070057;

        public static final int moustache_16 = 0x7f070058;
        public static final int moustache_17 = 0x7f070059;
        public static final int moustache_18 = 0x7f07005a;
        public static final int moustache_19 = 0x7f07005b;

        public static final int moustache_2 = 0x7f07005c;
        public static final int moustache_20 = 0x7f07005d;
        public static final int moustache_21 = 0x7f07005e;
        public static final int moustache_3 = 0x7f07005f;

        public static final int moustache_4 = 0x7f070060;
        public static final int moustache_5 = 0x7f070061;
        public static final int moustache_6 = 0x7f070062;
        public static final int moustache_7 = 0x7f070063;
        public static final int moustache_8 = 0x7f070064;
        public static final int moustache_9 = 0x7f070065;

        public static final int notification_action_background = 0x7f070066;

        public static final int notification_bg = 0x7f070067;
        public static final int notification_bg_low = 0x7f070068;
        public static final int notification_bg_low_normal = 0x7f070069;
        public static final int notification_bg_low_pressed = 0x7f07006a;
        public static final int notification_bg_normal = 0x7f07006b;
        public static final int notification_bg_normal_pressed = 0x7f07006c;
        public static final int notification_icon_background = 0x7f07006d;
        public static final int notification_template_icon_bg = 0x7f07006e;
        public static final int notification_template_icon_low_bg = 0x7f07006f;
        public static final int notification_tile_bg = 0x7f070070;
        public static final int notify_panel_notification_icon_bg = 0x7f070071;

        public static final int right_toolbar = 0x7f070072;
        public static final int selection = 0x7f070073;
        public static final int selection_border = 0x7f070074;
        public static final int selection_border_move = 0x7f070075;
        public static final int selection_border_resize = 0x7f070076;
        public static final int selection_border_rotate = 0x7f070077;
        public static final int selection_border_select = 0x7f070078;
        public static final int temp_highlight = 0x7f070079;
        public static final int touch = 0x7f07007a;
    }
    public static final class id {
        public static final int ImageViewLogo = 0x7f080000;
        public static final int LinearLayout01 = 0x7f080001;
        public static final int action_container = 0x7f080002;
        public static final int action_divider = 0x7f080003;
        public static final int action_image = 0x7f080004;

        public static final int action_text = 0x7f080005;
        public static final int actions = 0x7f080006;
        public static final int adView = 0x7f080007;
        public static final int appView = 0x7f080008;
        public static final int async = 0x7f080009;
        public static final int blocking = 0x7f08000a;

        public static final int chronometer = 0x7f08000b;
        public static final int dataBinding = 0x7f08000c;

        public static final int forever = 0x7f08000d;
        public static final int icon = 0x7f08000e;
        public static final int icon_group = 0x7f08000f;
        public static final int info = 0x7f080010;
        public static final int italic = 0x7f080011;
        public static final int line1 = 0x7f080012;
        public static final int line3 = 0x7f080013;
        public static final int normal = 0x7f080014;
        public static final int notification_background = 0x7f080015;
        public static final int notification_main_column = 0x7f080016;
        public static final int notification_main_column_container = 0x7f080017;
        public static final int onAttachStateChangeListener = 0x7f080018;
        public static final int onDateChanged = 0x7f080019;
        public static final int right_icon = 0x7f08001a;
        public static final int right_side = 0x7f08001b;
        public static final int text = 0x7f08001c;
        public static final int text2 = 0x7f08001d;

        public static final int textWatcher = 0x7f08001e;
        public static final int time = 0x7f08001f;
        public static final int title = 0x7f080020;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f090000;
    }
    public static final class layout {
        public static final int app_layout = 0x7f0a0000;

        public static final int disc_layout = 0x7f0a0001;

        public static final int logo_layout = 0x7f0a0002;
        public static final int notification_action = 0x7f0a0003;
        public static final int notification_action_tombstone = 0x7f0a0004;
        public static final int notification_template_custom_big = 0x7f0a0005;
        public static final int notification_template_icon_group = 0x7f0a0006;
        public static final int notification_template_part_chronometer = 0x7f0a0007;
        public static final int notification_template_part_time = 0x7f0a0008;
        public static final int settings_layout = 0x7f0a0009;
    }
    public static final class string {
        public static final int admob_id = 0x7f0b0000;
        public static final int app_name = 0x7f0b0001;
        public static final int ga_property_id = 0x7f0b0002;
        public static final int menu_exit = 0x7f0b0003;
        public static final int menu_resume = 0x7f0b0004;
        public static final int rotate_picture = 0x7f0b0005;
        public static final int status_bar_notification_info_overflow = 0x7f0b0006;
        public static final int unit_id = 0x7f0b0007;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0c0000;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0001;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0002;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0003;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0004;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0005;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c0006;
    }
    public static final class styleable {
        public static final int[] FontFamily = {
            0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004,
            0x7f030005, 0x7f030006
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = {
            0x7f030000, 0x7f030007, 0x7f030008
        };
    }
}
