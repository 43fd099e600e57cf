package com.d.lib.slidelayout;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int sl_duration = 0x7f04033c;
        public static final int sl_enable = 0x7f04033d;
        public static final int sl_slideSlop = 0x7f04033e;

        private attr() {
        }

    }

    public static final class styleable {
        public static final int[] SlideLayout = {0x7f04033c, 0x7f04033d, 0x7f04033e};

        /**
         * Attributes
         *
         * @attr name sl_duration
         * @attr name sl_enable
         * @attr name sl_slideSlop
         */
        public static final int SlideLayout_sl_duration = 0x00000000;
        public static final int SlideLayout_sl_enable = 0x00000001;
        public static final int SlideLayout_sl_slideSlop = 0x00000002;

        private styleable() {
        }

    }

}
