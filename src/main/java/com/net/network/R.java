package com.net.network;

public final class R {
    private R() {}
    public static final class id {

        private id() {}

        public static final int textv_dialogLoading = 2131296909;
    }

    public static final class layout {

        private layout() {}

        public static final int dialog_loading = 2131492950;
    }

    public static final class string {
        private string() {}


        public static final int app_name = 2131755039;
    }

    public static final class style {
        private style() {}
        public static final int CustomDialogTheme = 2131820763;

    }
}
