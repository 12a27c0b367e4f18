/*
 * Describes the custom attribute sets of several views as pairs. Each pair is an int[] of
 * attribute resource IDs plus int constants, prefixed with the view's name, that give each
 * attribute's index in that array. A view passes the array to obtainStyledAttributes and reads
 * each value from the returned TypedArray at the matching index constant. Every array is in
 * ascending ID order, so platform attributes with the 0x0101 prefix come before the app's 0x7e04
 * attributes. The index constants follow that ID order, not the order of the names.
 */
package com.belrorel.express.awl;

public final class R$styleable {
    /**
     * Indexes are positions in the paired array, so index 0 reads the slot holding 0x01010002. An
     * index stays correct only while the array's order is unchanged.
     */
    public static final int BottomActionMenuItem_android_icon = 0;

    public static final int BottomActionMenuItem_android_id = 1;

    /**
     * android_title is 3 and android_visible is 2 because their IDs, 0x010101e1 and 0x01010194,
     * sort that way, even though the names sort the other way round.
     */
    public static final int BottomActionMenuItem_android_title = 3;

    public static final int BottomActionMenuItem_android_visible = 2;

    public static final int BottomActionMenuItem_showAsAction = 4;

    /**
     * Five slots for indexes 0 to 4. The last, 0x7e040044, carries the app's attribute type byte
     * 0x04 and is read at showAsAction's index 4.
     */
    public static final int[] bottomActionMenuItemAttrs = new int[] {
        0x01010002, 0x010100d0, 0x01010194, 0x010101e1,
        0x7e040044
    };

    /**
     * Here the ten alphabetical names, indexes 0 to 9, happen to match ascending ID order, so name
     * order and slot order agree for this set.
     */
    public static final int CommonButton_bg_color_angle = 0;

    public static final int CommonButton_bg_normal_center_color = 1;

    public static final int CommonButton_bg_normal_color = 2;

    public static final int CommonButton_bg_normal_end_color = 3;

    public static final int CommonButton_bg_normal_start_color = 4;

    public static final int CommonButton_bg_press_center_color = 5;

    public static final int CommonButton_bg_press_color = 6;

    public static final int CommonButton_bg_press_end_color = 7;

    public static final int CommonButton_bg_press_start_color = 8;

    public static final int CommonButton_radius_size = 9;

    /**
     * The last ID jumps from 0x7e04000a to 0x7e04003d. IDs need only ascend, not be consecutive,
     * and radius_size still reads slot 9.
     */
    public static final int[] commonButtonAttrs = new int[] {
        0x7e040002, 0x7e040003, 0x7e040004, 0x7e040005,
        0x7e040006, 0x7e040007, 0x7e040008, 0x7e040009,
        0x7e04000a, 0x7e04003d
    };

    /**
     * android_textColor is index 0 and android_text is index 1 because 0x01010098 sorts before
     * 0x0101014f. Swapping the two indexes would read the color where the text is expected.
     */
    public static final int CommonTitleBar_android_text = 1;

    public static final int CommonTitleBar_android_textColor = 0;

    public static final int CommonTitleBar_comm_title_dark_mode = 2;

    public static final int CommonTitleBar_comm_title_left_drawable = 3;

    public static final int CommonTitleBar_comm_title_line_color = 4;

    public static final int CommonTitleBar_comm_title_status_bg_color = 5;

    /**
     * Six slots: the two platform IDs first, then the four comm_title_ IDs 0x7e04000d to
     * 0x7e040010 at indexes 2 to 5.
     */
    public static final int[] commonTitleBarAttrs = new int[] {
        0x01010098, 0x0101014f, 0x7e04000d, 0x7e04000e,
        0x7e04000f, 0x7e040010
    };

    /**
     * A two-slot set of platform attributes only, src at index 0 and text at index 1 in ascending
     * ID order.
     */
    public static final int FreFileCleanOutsideItemView_android_src = 0;

    public static final int FreFileCleanOutsideItemView_android_text = 1;

    public static final int[] freFileCleanOutsideItemViewAttrs = new int[] {
        0x01010119, 0x0101014f
    };

    /**
     * Three app attributes at consecutive IDs 0x7e040041 to 0x7e040043, so each index here equals
     * the ID minus 0x7e040041.
     */
    public static final int MarqueeTextView_scroll_first_delay = 0;

    public static final int MarqueeTextView_scroll_interval = 1;

    public static final int MarqueeTextView_scroll_mode = 2;

    public static final int[] marqueeTextViewAttrs = new int[] {
        0x7e040041, 0x7e040042, 0x7e040043
    };

    public static final int MarqueeViewStyle_mvAnimDuration = 0;

    public static final int MarqueeViewStyle_mvDirection = 1;

    public static final int MarqueeViewStyle_mvFont = 2;

    public static final int MarqueeViewStyle_mvGravity = 3;

    public static final int MarqueeViewStyle_mvInterval = 4;

    public static final int MarqueeViewStyle_mvSingleLine = 5;

    public static final int MarqueeViewStyle_mvTextColor = 6;

    public static final int MarqueeViewStyle_mvTextSize = 7;

    public static final int[] marqueeViewStyleAttrs = new int[] {
        0x7e040024, 0x7e040025, 0x7e040026, 0x7e040027,
        0x7e040028, 0x7e040029, 0x7e04002a, 0x7e04002b
    };

    /**
     * Uses the same two IDs in the same index order as the first two slots of commonTitleBarAttrs,
     * but as its own array, so each view's indexes refer only to its own set.
     */
    public static final int NetworkEvaluationTabView_android_text = 1;

    public static final int NetworkEvaluationTabView_android_textColor = 0;

    public static final int[] networkEvaluationTabViewAttrs = new int[] {
        0x01010098, 0x0101014f
    };

    /**
     * aspectRatio and aspectRatioEnabled take indexes 0 and 1 because 0x7e040000 and 0x7e040001
     * are the lowest IDs in the set. wrongStateColor at 10 reads the last slot, 0x7e040079.
     */
    public static final int PatternLockView_aspectRatio = 0;

    public static final int PatternLockView_aspectRatioEnabled = 1;

    public static final int PatternLockView_correctStateColor = 2;

    public static final int PatternLockView_dotAnimationDuration = 3;

    public static final int PatternLockView_dotCount = 4;

    public static final int PatternLockView_dotNormalSize = 5;

    public static final int PatternLockView_dotSelectedSize = 6;

    public static final int PatternLockView_normalStateColor = 7;

    public static final int PatternLockView_pathEndAnimationDuration = 8;

    public static final int PatternLockView_pathWidth = 9;

    public static final int PatternLockView_wrongStateColor = 10;

    /**
     * Eleven IDs, so a TypedArray obtained with this array has length 11 and the valid indexes run
     * from 0 to 10.
     */
    public static final int[] patternLockViewAttrs = new int[] {
        0x7e040000, 0x7e040001, 0x7e040016, 0x7e040017,
        0x7e040018, 0x7e040019, 0x7e04001a, 0x7e04002c,
        0x7e04002e, 0x7e04002f, 0x7e040079
    };

    public static final int PerCameraScanItemView_per_camera_scan_content = 0;

    public static final int PerCameraScanItemView_per_camera_scan_title = 1;

    public static final int[] perCameraScanItemViewAttrs = new int[] {
        0x7e040030, 0x7e040031
    };

    /**
     * Five per_ attributes at indexes 0 to 4 map one for one onto IDs 0x7e040032 to 0x7e040036.
     */
    public static final int PerHomeBottomFunctionView_per_displayModel = 0;

    public static final int PerHomeBottomFunctionView_per_leftIconRes = 1;

    public static final int PerHomeBottomFunctionView_per_leftTitleRes = 2;

    public static final int PerHomeBottomFunctionView_per_rightIconRes = 3;

    public static final int PerHomeBottomFunctionView_per_rightTitleRes = 4;

    public static final int[] perHomeBottomFunctionViewAttrs = new int[] {
        0x7e040032, 0x7e040033, 0x7e040034, 0x7e040035,
        0x7e040036
    };

    public static final int PerVelocityPingResultView_per_velocity_ping_title = 0;

    public static final int PerVelocityPingResultView_per_velocity_ping_unit = 1;

    public static final int[] perVelocityPingResultViewAttrs = new int[] {
        0x7e040037, 0x7e040038
    };

    /**
     * A single-attribute set: its only index is 0 and the array has one slot.
     */
    public static final int PerVelocitySpeedResultView_per_velocity_speed_title = 0;

    public static final int[] perVelocitySpeedResultViewAttrs = new int[] {
        0x7e040039
    };

    /**
     * is_circle at index 7 reads 0x7e040023, well above the corner radius IDs 0x7e040011 to
     * 0x7e040015; ascending order still holds across the gap.
     */
    public static final int RImageView_border_color = 0;

    public static final int RImageView_border_width = 1;

    public static final int RImageView_corner_radius = 2;

    public static final int RImageView_corner_radius_bottom_left = 3;

    public static final int RImageView_corner_radius_bottom_right = 4;

    public static final int RImageView_corner_radius_top_left = 5;

    public static final int RImageView_corner_radius_top_right = 6;

    public static final int RImageView_is_circle = 7;

    public static final int[] rImageViewAttrs = new int[] {
        0x7e04000b, 0x7e04000c, 0x7e040011, 0x7e040012,
        0x7e040013, 0x7e040014, 0x7e040015, 0x7e040023
    };

    /**
     * Fourteen indexes 0 to 13. The IDs jump from 0x7e040022 at index 6 to 0x7e04003a at 7, and
     * from 0x7e04003c at 9 to 0x7e04004f at 10, so a slot cannot be found by adding its index to
     * the first ID.
     */
    public static final int RecyclerViewFastScroller_fastScrollDirection = 0;

    public static final int RecyclerViewFastScroller_fastScrollEnabled = 1;

    public static final int RecyclerViewFastScroller_handleDrawable = 2;

    public static final int RecyclerViewFastScroller_handleHasFixedSize = 3;

    public static final int RecyclerViewFastScroller_handleHeight = 4;

    public static final int RecyclerViewFastScroller_handleVisibilityDuration = 5;

    public static final int RecyclerViewFastScroller_handleWidth = 6;

    public static final int RecyclerViewFastScroller_popupDrawable = 7;

    public static final int RecyclerViewFastScroller_popupPosition = 8;

    public static final int RecyclerViewFastScroller_popupTextStyle = 9;

    public static final int RecyclerViewFastScroller_supportSwipeToRefresh = 10;

    public static final int RecyclerViewFastScroller_trackDrawable = 11;

    public static final int RecyclerViewFastScroller_trackMarginEnd = 12;

    public static final int RecyclerViewFastScroller_trackMarginStart = 13;

    public static final int[] recyclerViewFastScrollerAttrs = new int[] {
        0x7e04001c, 0x7e04001d, 0x7e04001e, 0x7e04001f,
        0x7e040020, 0x7e040021, 0x7e040022, 0x7e04003a,
        0x7e04003b, 0x7e04003c, 0x7e04004f, 0x7e040050,
        0x7e040051, 0x7e040052
    };

    /**
     * android_max and android_progress take 0 and 1 from the platform IDs 0x01010136 and
     * 0x01010137; the five app attributes follow at 2 to 6.
     */
    public static final int RoundProgressBar_android_max = 0;

    public static final int RoundProgressBar_android_progress = 1;

    public static final int RoundProgressBar_end_rpb_color = 2;

    public static final int RoundProgressBar_rpb_bg_color = 3;

    public static final int RoundProgressBar_rpb_circle = 4;

    public static final int RoundProgressBar_rpb_color = 5;

    public static final int RoundProgressBar_start_rpb_color = 6;

    public static final int[] roundProgressBarAttrs = new int[] {
        0x01010136, 0x01010137, 0x7e04001b, 0x7e04003e,
        0x7e04003f, 0x7e040040, 0x7e040045
    };

    /**
     * The nine stv_ indexes 0 to 8 map one for one onto the consecutive IDs 0x7e040046 to
     * 0x7e04004e.
     */
    public static final int SlideToggleView_stv_blockBottomMargin = 0;

    public static final int SlideToggleView_stv_blockLeftMargin = 1;

    public static final int SlideToggleView_stv_blockRightMargin = 2;

    public static final int SlideToggleView_stv_blockTopMargin = 3;

    public static final int SlideToggleView_stv_remain = 4;

    public static final int SlideToggleView_stv_slideBlock = 5;

    public static final int SlideToggleView_stv_text = 6;

    public static final int SlideToggleView_stv_textColor = 7;

    public static final int SlideToggleView_stv_textSize = 8;

    public static final int[] slideToggleViewAttrs = new int[] {
        0x7e040046, 0x7e040047, 0x7e040048, 0x7e040049,
        0x7e04004a, 0x7e04004b, 0x7e04004c, 0x7e04004d,
        0x7e04004e
    };

    /**
     * The fifteen umano indexes 0 to 14 map onto consecutive IDs 0x7e040053 to 0x7e040061. In this
     * set the ID equals 0x7e040053 plus the index, for example umanoPanelHeight at 10 gives
     * 0x7e04005d.
     */
    public static final int SlidingUpPanelLayout_umanoAboveShadowStyle = 0;

    public static final int SlidingUpPanelLayout_umanoAnchorPoint = 1;

    public static final int SlidingUpPanelLayout_umanoBelowShadowStyle = 2;

    public static final int SlidingUpPanelLayout_umanoClipPanel = 3;

    public static final int SlidingUpPanelLayout_umanoDragView = 4;

    public static final int SlidingUpPanelLayout_umanoFadeColor = 5;

    public static final int SlidingUpPanelLayout_umanoFlingVelocity = 6;

    public static final int SlidingUpPanelLayout_umanoInitialState = 7;

    public static final int SlidingUpPanelLayout_umanoMaxSlidingOffset = 8;

    public static final int SlidingUpPanelLayout_umanoOverlay = 9;

    public static final int SlidingUpPanelLayout_umanoPanelHeight = 10;

    public static final int SlidingUpPanelLayout_umanoParallaxOffset = 11;

    public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 12;

    public static final int SlidingUpPanelLayout_umanoScrollableView = 13;

    public static final int SlidingUpPanelLayout_umanoShadowHeight = 14;

    public static final int[] slidingUpPanelLayoutAttrs = new int[] {
        0x7e040053, 0x7e040054, 0x7e040055, 0x7e040056,
        0x7e040057, 0x7e040058, 0x7e040059, 0x7e04005a,
        0x7e04005b, 0x7e04005c, 0x7e04005d, 0x7e04005e,
        0x7e04005f, 0x7e040060, 0x7e040061
    };

    /**
     * The six indexes 0 to 5 map in order onto 0x7e040062 to 0x7e040067; the prefix starts in
     * lowercase, unlike the other sets.
     */
    public static final int velocityDetailItemView_velocity_item_data = 0;

    public static final int velocityDetailItemView_velocity_item_data_color = 1;

    public static final int velocityDetailItemView_velocity_item_title = 2;

    public static final int velocityDetailItemView_velocity_item_title_color = 3;

    public static final int velocityDetailItemView_velocity_item_unit = 4;

    public static final int velocityDetailItemView_velocity_item_unit_color = 5;

    public static final int[] velocityDetailItemViewAttrs = new int[] {
        0x7e040062, 0x7e040063, 0x7e040064, 0x7e040065,
        0x7e040066, 0x7e040067
    };

    /**
     * The seventeen wl_ indexes 0 to 16 map onto 0x7e040068 to 0x7e040078, so wl_waveVelocity at
     * 16 reads the last slot.
     */
    public static final int WaveLoadingView_wl_borderColor = 0;

    public static final int WaveLoadingView_wl_borderWidth = 1;

    public static final int WaveLoadingView_wl_process = 2;

    public static final int WaveLoadingView_wl_shape = 3;

    public static final int WaveLoadingView_wl_shapeCorner = 4;

    public static final int WaveLoadingView_wl_text = 5;

    public static final int WaveLoadingView_wl_textBold = 6;

    public static final int WaveLoadingView_wl_textColor = 7;

    public static final int WaveLoadingView_wl_textLocation = 8;

    public static final int WaveLoadingView_wl_textSize = 9;

    public static final int WaveLoadingView_wl_textStrokeColor = 10;

    public static final int WaveLoadingView_wl_textStrokeWidth = 11;

    public static final int WaveLoadingView_wl_textWave = 12;

    public static final int WaveLoadingView_wl_waveAmplitude = 13;

    public static final int WaveLoadingView_wl_waveBackgroundColor = 14;

    public static final int WaveLoadingView_wl_waveColor = 15;

    public static final int WaveLoadingView_wl_waveVelocity = 16;

    /**
     * Each array is sorted only within itself: 0x7e040079 in patternLockViewAttrs is higher than
     * every ID here, yet that array appears earlier in the class.
     */
    public static final int[] waveLoadingViewAttrs = new int[] {
        0x7e040068, 0x7e040069, 0x7e04006a, 0x7e04006b,
        0x7e04006c, 0x7e04006d, 0x7e04006e, 0x7e04006f,
        0x7e040070, 0x7e040071, 0x7e040072, 0x7e040073,
        0x7e040074, 0x7e040075, 0x7e040076, 0x7e040077,
        0x7e040078
    };
}
