package com.pridenor.solarbatterychargingprank;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bettery1=0x7f020000;
        public static final int bettery2=0x7f020001;
        public static final int bettery3=0x7f020002;
        public static final int bettery4=0x7f020003;
        public static final int bettery5=0x7f020004;
        public static final int bg=0x7f020005;
        public static final int bgadd=0x7f020006;
        public static final int cancel=0x7f020007;
        public static final int cancel2=0x7f020008;
        public static final int cancelbutton=0x7f020009;
        public static final int chatghack=0x7f02000a;
        public static final int cp1=0x7f02000b;
        public static final int crackscreen=0x7f02000c;
        public static final int cutnew=0x7f02000d;
        public static final int cutpast=0x7f02000e;
        public static final int exit=0x7f02000f;
        public static final int exit2=0x7f020010;
        public static final int exitbutton=0x7f020011;
        public static final int facksms=0x7f020012;
        public static final int fakegf=0x7f020013;
        public static final int freegftng=0x7f020014;
        public static final int gfsmscall=0x7f020015;
        public static final int girlvoice=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int iconforu=0x7f020018;
        public static final int lazer=0x7f020019;
        public static final int moreapps=0x7f02001a;
        public static final int moreapps2=0x7f02001b;
        public static final int nametitle=0x7f02001c;
        public static final int ram=0x7f02001d;
        public static final int rectangle=0x7f02001e;
        public static final int smallbgn=0x7f02001f;
        public static final int start=0x7f020020;
        public static final int start2=0x7f020021;
        public static final int startbtnbg=0x7f020022;
        public static final int title=0x7f020023;
        public static final int wifi=0x7f020024;
        public static final int wifibl=0x7f020025;
        public static final int xray=0x7f020026;
    }
    public static final class id {
        public static final int add=0x7f060011;
        public static final int battry2=0x7f060006;
        public static final int button1=0x7f06000a;
        public static final int buttonAlert=0x7f060003;
        public static final int cancle=0x7f06000b;
        public static final int cur=0x7f060001;
        public static final int exit=0x7f060009;
        public static final int flag=0x7f060000;
        public static final int imageView1=0x7f060005;
        public static final int imageView4=0x7f06000e;
        public static final int listview=0x7f060008;
        public static final int mainactivity=0x7f060004;
        public static final int menu=0x7f06000c;
        public static final int moreapps=0x7f060010;
        public static final int percntage2=0x7f060007;
        public static final int skipadd=0x7f060012;
        public static final int startbutton2=0x7f06000f;
        public static final int textView1=0x7f06000d;
        public static final int txt=0x7f060002;
    }
    public static final class layout {
        public static final int listview_layout=0x7f030000;
        public static final int main=0x7f030001;
        public static final int mainactivity=0x7f030002;
        public static final int mainadd=0x7f030003;
        public static final int menu=0x7f030004;
        public static final int splashadd=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
