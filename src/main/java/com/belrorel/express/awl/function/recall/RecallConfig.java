package com.belrorel.express.awl.function.recall;

import androidx.annotation.Keep;

/**
 * 对应召回各类型的ui配置样式
 */

public final class RecallConfig {

    /**
     * Singleton holder; the UI style keys live in UiTemplate.
     */
    public static final RecallConfig INSTANCE = new RecallConfig();

    @Keep
    public static final class UiTemplate {

        public static final UiTemplate INSTANCE = new UiTemplate();

        public static final String STYLE_NOTIFICATION_1 = "notification_1";

        public static final String STYLE_DIALOG_NORMAL_1 = "dialog1";
        public static final String STYLE_DIALOG_NORMAL_2 = "dialog2";
        public static final String STYLE_DIALOG_NORMAL_3 = "dialog3";
        public static final String STYLE_DIALOG_NORMAL_4 = "dialog4";

        public static final String STYLE_DIALOG_INSTALL = "dialogInstall";

        public static final String STYLE_DIALOG_CHARGE = "dialogCharging";//充电动画

        /**
         * Private constructor, so INSTANCE is the only instance.
         */
        private UiTemplate() {}
    }

}
