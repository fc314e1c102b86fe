/*
 * Holds the integer ids for the program's views and layout options as static final fields of one
 * nested class. The values run without gaps from 2131230720 to 2131231017, 298 in all, each one
 * greater than the field before it when the names are sorted in ASCII order. Most fields are set
 * where they are declared. The other 61 are declared blank and set in the static block at the end
 * of Ids, and that split changes how other classes can use them.
 */
package com.github.alnoza.lovely.sky;

/**
 * Has no members of its own besides Ids, so it serves only as the outer name for the id table;
 * being final, it cannot be subclassed.
 */
public final class AppResources {
    /**
     * A field here that is set where it is declared is a compile-time constant, so javac copies
     * its value into the code that uses it, and reading it does not trigger initialization of Ids.
     * A blank final is read at run time and makes Ids initialize, which runs the static block
     * once, on first use.
     */
    public static final class Ids {
        /**
         * Uppercase letters sort before lowercase in ASCII, so the names from ALT through SYM take
         * the first eleven values, 2131230720 to 2131230730.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        /**
         * The order is by character, not by number: in CW270 and CW90 the third characters are '2'
         * and '9', so CW270 gets 2131230722 and CW90 gets 2131230723.
         */
        public static final int CW270 = 2131230722;
        public static final int CW90 = 2131230723;
        public static final int CropOverlayView = 2131230724;
        public static final int CropProgressBar = 2131230725;
        public static final int FUNCTION = 2131230726;
        public static final int ImageView_image = 2131230727;
        public static final int META = 2131230728;
        public static final int SHIFT = 2131230729;
        public static final int SYM = 2131230730;
        /**
         * The lowercase names start here at 2131230731, one past SYM's 2131230730.
         */
        public static final int action0 = 2131230731;
        public static final int action_bar = 2131230732;
        public static final int action_bar_activity_content = 2131230733;
        public static final int action_bar_container = 2131230734;
        public static final int action_bar_root = 2131230735;
        public static final int action_bar_spinner = 2131230736;
        public static final int action_bar_subtitle = 2131230737;
        public static final int action_bar_title = 2131230738;
        public static final int action_container = 2131230739;
        public static final int action_context_bar = 2131230740;
        public static final int action_divider = 2131230741;
        public static final int action_image = 2131230742;
        public static final int action_menu_divider = 2131230743;
        public static final int action_menu_presenter = 2131230744;
        public static final int action_mode_bar = 2131230745;
        public static final int action_mode_bar_stub = 2131230746;
        public static final int action_mode_close_button = 2131230747;
        public static final int action_text = 2131230748;
        public static final int actions = 2131230749;
        public static final int activity_chooser_view_content = 2131230750;
        /**
         * Because adView is a blank final, it is not a constant expression: it cannot be a case
         * label in a switch, and other classes read it from the field at run time. The static
         * block sets it to 2131230751, filling the slot between activity_chooser_view_content at
         * 2131230750 and add at 2131230752.
         */
        public static final int adView;
        public static final int add = 2131230752;
        public static final int adjust_height = 2131230753;
        public static final int adjust_width = 2131230754;
        /**
         * Set in the static block to 2131230755, which falls between adjust_width at 2131230754
         * and alertTitle at 2131230756.
         */
        public static final int albumButton;
        public static final int alertTitle = 2131230756;
        public static final int alert_body_container = 2131230757;
        public static final int alert_buttons_container = 2131230758;
        public static final int alert_footer_container = 2131230759;
        public static final int alert_header_container = 2131230760;
        public static final int alert_selection_items_container = 2131230761;
        public static final int all = 2131230762;
        public static final int always = 2131230763;
        public static final int async = 2131230764;
        public static final int auto = 2131230765;
        /**
         * autoFucusButton and backButton are consecutive blank finals, set to 2131230766 and
         * 2131230767 just after auto's 2131230765. The spelling stands as written, and any code
         * that names this field must use it.
         */
        public static final int autoFucusButton;
        public static final int backButton;
        public static final int basic = 2131230768;
        /**
         * Both beautify fields are blank, 2131230769 and 2131230770, so neither can be a switch
         * case label.
         */
        public static final int beautifyButton;
        public static final int beautifySeekBar;
        public static final int beginning = 2131230771;
        public static final int bigFilterNameTextView;
        public static final int blocking = 2131230773;
        /**
         * The four blur fields take 2131230774 to 2131230777 from the static block, and bottom
         * resumes the declared values at 2131230778.
         */
        public static final int blurOkButton;
        public static final int blurResetButton;
        public static final int blurSeekBar;
        public static final int blurToolbar;
        public static final int bottom = 2131230778;
        public static final int bottomMenuGroup = 2131230779;
        public static final int buttonPanel = 2131230780;
        /**
         * Set at run time to 2131230781, the slot between buttonPanel at 2131230780 and
         * cancel_action at 2131230782.
         */
        public static final int cameraPreview;
        public static final int cancel_action = 2131230782;
        public static final int center = 2131230783;
        public static final int centerCrop = 2131230784;
        public static final int centerInside = 2131230785;
        public static final int center_horizontal = 2131230786;
        public static final int center_vertical = 2131230787;
        public static final int cfdialog_background = 2131230788;
        public static final int cfdialog_cardview = 2131230789;
        public static final int cfdialog_container = 2131230790;
        public static final int cfdialog_icon_imageview = 2131230791;
        public static final int cfdialog_imageview_content = 2131230792;
        public static final int cfdialog_multi_select_item_checkbox = 2131230793;
        public static final int cfdialog_scrollview = 2131230794;
        public static final int cfdialog_selectable_item_textview = 2131230795;
        public static final int cfstage_single_select_radio_group = 2131230796;
        public static final int chains = 2131230797;
        public static final int checkbox = 2131230798;
        public static final int chronometer = 2131230799;
        public static final int clip_horizontal = 2131230800;
        public static final int clip_vertical = 2131230801;
        public static final int collapseActionView = 2131230802;
        public static final int container = 2131230803;
        public static final int contentPanel = 2131230804;
        /**
         * The contrast fields are blank and take 2131230805 to 2131230809; coordinator at
         * 2131230810 sorts after them because "contrastT" is less than "coo" ('n' precedes 'o').
         */
        public static final int contrastButton;
        public static final int contrastOkButton;
        public static final int contrastResetButton;
        public static final int contrastSeekBar;
        public static final int contrastToolbar;
        public static final int coordinator = 2131230810;
        public static final int countTextView;
        /**
         * The aspect-ratio buttons sort by their digits, crop11 through crop54, and take
         * 2131230812 to 2131230818.
         */
        public static final int crop11Button;
        public static final int crop23Button;
        public static final int crop32Button;
        public static final int crop34Button;
        public static final int crop43Button;
        public static final int crop45Button;
        public static final int crop54Button;
        /**
         * crop54Button comes before cropButton because '5' (53) is less than 'B' (66). The run of
         * blank crop fields ends with cropToolbar at 2131230824.
         */
        public static final int cropButton;
        public static final int cropFreeButton;
        public static final int cropImageView;
        public static final int cropOkButton;
        public static final int cropResetButton;
        public static final int cropToolbar;
        /**
         * Declared with values: crop_image_menu_crop is 2131230825, one past cropToolbar, since
         * '_' (95) sorts after 'T' (84).
         */
        public static final int crop_image_menu_crop = 2131230825;
        public static final int crop_image_menu_flip = 2131230826;
        public static final int crop_image_menu_flip_horizontally = 2131230827;
        public static final int crop_image_menu_flip_vertically = 2131230828;
        public static final int crop_image_menu_rotate_left = 2131230829;
        public static final int crop_image_menu_rotate_right = 2131230830;
        /**
         * Blank final set to 2131230831, between crop_image_menu_rotate_right at 2131230830 and
         * custom at 2131230832.
         */
        public static final int curtain;
        public static final int custom = 2131230832;
        public static final int customPanel = 2131230833;
        public static final int dark = 2131230834;
        public static final int decor_content_parent = 2131230835;
        public static final int default_activity_button = 2131230836;
        public static final int design_bottom_sheet = 2131230837;
        public static final int design_menu_item_action_area = 2131230838;
        public static final int design_menu_item_action_area_stub = 2131230839;
        public static final int design_menu_item_text = 2131230840;
        public static final int design_navigation_view = 2131230841;
        public static final int disableHome = 2131230842;
        public static final int doubleRipple = 2131230843;
        public static final int edit_query = 2131230844;
        /**
         * Set in the static block to 2131230845, right after edit_query at 2131230844.
         */
        public static final int effectImageView;
        public static final int end = 2131230846;
        public static final int end_padder = 2131230847;
        public static final int enterAlways = 2131230848;
        public static final int enterAlwaysCollapsed = 2131230849;
        public static final int exitUntilCollapsed = 2131230850;
        public static final int expand_activities_button = 2131230851;
        public static final int expanded_menu = 2131230852;
        /**
         * exportButton and the five exposure fields form one blank run, 2131230853 to 2131230858,
         * before fill at 2131230859.
         */
        public static final int exportButton;
        public static final int exposureButton;
        public static final int exposureOkButton;
        public static final int exposureResetButton;
        public static final int exposureSeekBar;
        public static final int exposureToolbar;
        public static final int fill = 2131230859;
        public static final int fill_horizontal = 2131230860;
        public static final int fill_vertical = 2131230861;
        /**
         * The five filter fields are blank and take 2131230862 to 2131230866.
         */
        public static final int filterButton;
        public static final int filterNameTextView;
        public static final int filterOkButton;
        public static final int filterResetButton;
        public static final int filterToolbar;
        public static final int fitCenter = 2131230867;
        public static final int fixed = 2131230868;
        /**
         * From flashButton to focusCircleView the fields are blank, 2131230869 to 2131230873, and
         * forever resumes declared values at 2131230874.
         */
        public static final int flashButton;
        public static final int flashView;
        public static final int flipHButton;
        public static final int flipVButton;
        public static final int focusCircleView;
        public static final int forever = 2131230874;
        public static final int ghost_view = 2131230875;
        /**
         * gridButton and gridView are set at run time to 2131230876 and 2131230877.
         */
        public static final int gridButton;
        public static final int gridView;
        public static final int home = 2131230878;
        public static final int homeAsUp = 2131230879;
        public static final int icon = 2131230880;
        public static final int icon_group = 2131230881;
        public static final int icon_only = 2131230882;
        public static final int icon_title_container = 2131230883;
        public static final int ifRoom = 2131230884;
        public static final int image = 2131230885;
        public static final int info = 2131230886;
        public static final int italic = 2131230887;
        public static final int item = 2131230888;
        public static final int item_touch_helper_previous_elevation = 2131230889;
        public static final int largeLabel = 2131230890;
        public static final int left = 2131230891;
        public static final int light = 2131230892;
        public static final int line1 = 2131230893;
        public static final int line3 = 2131230894;
        public static final int listMode = 2131230895;
        public static final int list_item = 2131230896;
        public static final int loader_id_media_store_data = 2131230897;
        public static final int masked = 2131230898;
        public static final int media_actions = 2131230899;
        public static final int menuGroupView = 2131230900;
        public static final int message = 2131230901;
        public static final int middle = 2131230902;
        public static final int mini = 2131230903;
        public static final int multiply = 2131230904;
        public static final int navBar = 2131230905;
        public static final int navigation_header_container = 2131230906;
        public static final int never = 2131230907;
        public static final int none = 2131230908;
        public static final int normal = 2131230909;
        public static final int notification_background = 2131230910;
        public static final int notification_main_column = 2131230911;
        public static final int notification_main_column_container = 2131230912;
        public static final int off = 2131230913;
        public static final int on = 2131230914;
        public static final int onTouch = 2131230915;
        public static final int oval = 2131230916;
        public static final int packed = 2131230917;
        public static final int parallax = 2131230918;
        public static final int parent = 2131230919;
        public static final int parentPanel = 2131230920;
        public static final int parent_matrix = 2131230921;
        public static final int pin = 2131230922;
        public static final int progress_circular = 2131230923;
        public static final int progress_horizontal = 2131230924;
        public static final int radio = 2131230925;
        public static final int radioButton = 2131230926;
        public static final int rectangle = 2131230927;
        /**
         * Blank final set to 2131230928, between rectangle at 2131230927 and right at 2131230929.
         */
        public static final int recyclerView;
        public static final int right = 2131230929;
        public static final int right_icon = 2131230930;
        public static final int right_side = 2131230931;
        public static final int root = 2131230932;
        /**
         * The two rotate buttons and saveButton are one blank run, 2131230933 to 2131230935, while
         * save_image_matrix next to them is a constant at 2131230936.
         */
        public static final int rotate90LeftButton;
        public static final int rotate90RightButton;
        public static final int saveButton;
        public static final int save_image_matrix = 2131230936;
        public static final int save_non_transition_alpha = 2131230937;
        public static final int save_scale_type = 2131230938;
        public static final int screen = 2131230939;
        public static final int scroll = 2131230940;
        public static final int scrollIndicatorDown = 2131230941;
        public static final int scrollIndicatorUp = 2131230942;
        public static final int scrollView = 2131230943;
        public static final int scrollable = 2131230944;
        public static final int search_badge = 2131230945;
        public static final int search_bar = 2131230946;
        public static final int search_button = 2131230947;
        public static final int search_close_btn = 2131230948;
        public static final int search_edit_frame = 2131230949;
        public static final int search_go_btn = 2131230950;
        public static final int search_mag_icon = 2131230951;
        public static final int search_plate = 2131230952;
        public static final int search_src_text = 2131230953;
        public static final int search_voice_btn = 2131230954;
        public static final int select_dialog_listview = 2131230955;
        /**
         * Set in the static block to 2131230956, between select_dialog_listview and shortcut.
         */
        public static final int settingButton;
        public static final int shortcut = 2131230957;
        /**
         * shotButton and shotMenuGroup are blank, 2131230958 and 2131230959.
         */
        public static final int shotButton;
        public static final int shotMenuGroup;
        public static final int showCustom = 2131230960;
        public static final int showHome = 2131230961;
        public static final int showTitle = 2131230962;
        public static final int simpleRipple = 2131230963;
        public static final int smallLabel = 2131230964;
        public static final int snackbar_action = 2131230965;
        public static final int snackbar_text = 2131230966;
        public static final int snap = 2131230967;
        public static final int spacer = 2131230968;
        public static final int split_action_bar = 2131230969;
        public static final int spread = 2131230970;
        public static final int spread_inside = 2131230971;
        public static final int src_atop = 2131230972;
        public static final int src_in = 2131230973;
        public static final int src_over = 2131230974;
        public static final int standard = 2131230975;
        public static final int start = 2131230976;
        public static final int status_bar_latest_event_content = 2131230977;
        public static final int submenuarrow = 2131230978;
        public static final int submit_area = 2131230979;
        public static final int subtitle = 2131230980;
        /**
         * switchButton is a constant at 2131230981, while switchCameraButton right after it is
         * blank and set to 2131230982, so only the first can serve as a switch case label.
         */
        public static final int switchButton = 2131230981;
        public static final int switchCameraButton;
        public static final int tabMode = 2131230983;
        public static final int text = 2131230984;
        public static final int text2 = 2131230985;
        public static final int textSpacerNoButtons = 2131230986;
        public static final int textSpacerNoTitle = 2131230987;
        public static final int text_input_password_toggle = 2131230988;
        public static final int textinput_counter = 2131230989;
        public static final int textinput_error = 2131230990;
        public static final int time = 2131230991;
        /**
         * Blank final set to 2131230992, between time at 2131230991 and title at 2131230993.
         */
        public static final int timerButton;
        public static final int title = 2131230993;
        public static final int titleDividerNoCustom = 2131230994;
        public static final int title_template = 2131230995;
        public static final int top = 2131230996;
        public static final int topMenuGroup = 2131230997;
        public static final int topPanel = 2131230998;
        public static final int touch_outside = 2131230999;
        public static final int transition_current_scene = 2131231000;
        public static final int transition_layout_save = 2131231001;
        public static final int transition_position = 2131231002;
        public static final int transition_scene_layoutid_cache = 2131231003;
        public static final int transition_transform = 2131231004;
        public static final int tv_dialog_content_desc = 2131231005;
        public static final int tv_dialog_title = 2131231006;
        public static final int uniform = 2131231007;
        public static final int up = 2131231008;
        public static final int useLogo = 2131231009;
        public static final int value = 2131231010;
        public static final int view_offset_helper = 2131231011;
        /**
         * The last blank final, set to 2131231012, between view_offset_helper and visible.
         */
        public static final int vinettButton;
        public static final int visible = 2131231013;
        public static final int wide = 2131231014;
        public static final int withText = 2131231015;
        public static final int wrap = 2131231016;
        /**
         * The highest value in the table: 2131231017 - 2131230720 + 1 gives the 298 ids.
         */
        public static final int wrap_content = 2131231017;

        static {
            // Runs once, when Ids is initialized. Java's definite-assignment rules make each blank
            // final above take exactly one assignment here, so the class does not compile if one
            // is left out or set twice. Nothing in the block reads these fields, so the order of
            // assignments has no effect on the values.
            adView = 2131230751;
            albumButton = 2131230755;
            autoFucusButton = 2131230766;
            backButton = 2131230767;
            beautifyButton = 2131230769;
            beautifySeekBar = 2131230770;
            bigFilterNameTextView = 2131230772;
            blurOkButton = 2131230774;
            blurResetButton = 2131230775;
            blurSeekBar = 2131230776;
            blurToolbar = 2131230777;
            cameraPreview = 2131230781;
            contrastButton = 2131230805;
            contrastOkButton = 2131230806;
            contrastResetButton = 2131230807;
            contrastSeekBar = 2131230808;
            contrastToolbar = 2131230809;
            countTextView = 2131230811;
            crop11Button = 2131230812;
            crop23Button = 2131230813;
            crop32Button = 2131230814;
            crop34Button = 2131230815;
            crop43Button = 2131230816;
            crop45Button = 2131230817;
            crop54Button = 2131230818;
            cropButton = 2131230819;
            cropFreeButton = 2131230820;
            cropImageView = 2131230821;
            cropOkButton = 2131230822;
            cropResetButton = 2131230823;
            cropToolbar = 2131230824;
            curtain = 2131230831;
            effectImageView = 2131230845;
            exportButton = 2131230853;
            exposureButton = 2131230854;
            exposureOkButton = 2131230855;
            exposureResetButton = 2131230856;
            exposureSeekBar = 2131230857;
            exposureToolbar = 2131230858;
            filterButton = 2131230862;
            filterNameTextView = 2131230863;
            filterOkButton = 2131230864;
            filterResetButton = 2131230865;
            filterToolbar = 2131230866;
            flashButton = 2131230869;
            flashView = 2131230870;
            flipHButton = 2131230871;
            flipVButton = 2131230872;
            focusCircleView = 2131230873;
            gridButton = 2131230876;
            gridView = 2131230877;
            recyclerView = 2131230928;
            rotate90LeftButton = 2131230933;
            rotate90RightButton = 2131230934;
            saveButton = 2131230935;
            settingButton = 2131230956;
            shotButton = 2131230958;
            shotMenuGroup = 2131230959;
            switchCameraButton = 2131230982;
            timerButton = 2131230992;
            // This assignment finishes the run of 61 in the block; a new blank final in Ids needs
            // its own assignment here.
            vinettButton = 2131231012;
        }
    }
}
