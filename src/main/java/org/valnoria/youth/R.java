package org.valnoria.youth;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int appicon = 0x7F020000;
		public static final int background = 0x7F020001;
		public static final int facebook_icon = 0x7F020002;
		public static final int facebook_login = 0x7F020003;
		public static final int facebook_login_down = 0x7F020004;
		public static final int facebook_login_wide = 0x7F020005;
		public static final int facebook_login_wide_down = 0x7F020006;
		public static final int facebook_logout = 0x7F020007;
		public static final int facebook_logout_down = 0x7F020008;
	}

	public static final class layout {
		public static final int titanium_tabgroup = 0x7F030000;
	}

	public static final class string {
		public static final int articles = 0x7F040002;
		public static final int mormonads = 0x7F040004;
		public static final int music = 0x7F040003;
		public static final int videos = 0x7F040001;
		public static final int welcome_message = 0x7F040000;
	}

	public static final class style {
		public static final int Theme_Titanium = 0x7F050000;
	}
}
