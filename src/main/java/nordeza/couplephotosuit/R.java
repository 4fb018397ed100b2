package nordeza.couplephotosuit;

public final class R {
    public static final class anim {
        public static final int anim_bounce=0x7f040000;
        public static final int in=0x7f040001;
        public static final int out=0x7f040002;
        public static final int push_down_in=0x7f040003;
        public static final int push_down_out=0x7f040004;
        public static final int push_up_in=0x7f040005;
        public static final int push_up_out=0x7f040006;
        public static final int startblink=0x7f040007;
        public static final int window_in=0x7f040008;
        public static final int window_out=0x7f040009;
    }
    public static final class array {
        public static final int jazzy_effects=0x7f090000;
    }
    public static final class attr {
        public static final int supportsAlpha=0x7f010000;
        public static final int dividerWidth=0x7f010001;
        public static final int style=0x7f010002;
        public static final int fadeEnabled=0x7f010003;
        public static final int outlineEnabled=0x7f010004;
        public static final int outlineColor=0x7f010005;
    }
    public static final class bool {
        public static final int is_tablet=0x7f070000;
    }
    public static final class color {
        public static final int holo_blue=0x7f060000;
    }
    public static final class dimen {
        public static final int ambilwarna_hsvHeight=0x7f050000;
        public static final int ambilwarna_hsvWidth=0x7f050001;
        public static final int ambilwarna_hueWidth=0x7f050002;
        public static final int ambilwarna_spacer=0x7f050003;
    }
    public static final class drawable {
        public static final int ad_listitem_bg=0x7f020000;
        public static final int ambilwarna_alphacheckered=0x7f020001;
        public static final int ambilwarna_alphacheckered_tiled=0x7f020002;
        public static final int ambilwarna_arrow_down=0x7f020003;
        public static final int ambilwarna_arrow_right=0x7f020004;
        public static final int ambilwarna_cursor=0x7f020005;
        public static final int ambilwarna_hue=0x7f020006;
        public static final int ambilwarna_target=0x7f020007;
        public static final int apply=0x7f020008;
        public static final int apply1=0x7f020009;
        public static final int back=0x7f02000a;
        public static final int back1=0x7f02000b;
        public static final int backg=0x7f02000c;
        public static final int backg1=0x7f02000d;
        public static final int bg=0x7f02000e;
        public static final int bg_loader=0x7f02000f;
        public static final int btn_cancel=0x7f020010;
        public static final int btn_exit=0x7f020011;
        public static final int btn_hover_bg=0x7f020012;
        public static final int btn_moreapp=0x7f020013;
        public static final int c1=0x7f020014;
        public static final int c10=0x7f020015;
        public static final int c11=0x7f020016;
        public static final int c12=0x7f020017;
        public static final int c13=0x7f020018;
        public static final int c14=0x7f020019;
        public static final int c15=0x7f02001a;
        public static final int c16=0x7f02001b;
        public static final int c17=0x7f02001c;
        public static final int c18=0x7f02001d;
        public static final int c19=0x7f02001e;
        public static final int c2=0x7f02001f;
        public static final int c20=0x7f020020;
        public static final int c3=0x7f020021;
        public static final int c4=0x7f020022;
        public static final int c5=0x7f020023;
        public static final int c6=0x7f020024;
        public static final int c7=0x7f020025;
        public static final int c8=0x7f020026;
        public static final int c9=0x7f020027;
        public static final int camera_crop_height=0x7f020028;
        public static final int camera_crop_width=0x7f020029;
        public static final int cancal=0x7f02002a;
        public static final int cancal1=0x7f02002b;
        public static final int cancel=0x7f02002c;
        public static final int cancel1=0x7f02002d;
        public static final int cancel1c=0x7f02002e;
        public static final int cancel_btn=0x7f02002f;
        public static final int cancelc=0x7f020030;
        public static final int close_btn=0x7f020031;
        public static final int color=0x7f020032;
        public static final int delete=0x7f020033;
        public static final int delete1=0x7f020034;
        public static final int delete_name=0x7f020035;
        public static final int dialog_box=0x7f020036;
        public static final int done=0x7f020037;
        public static final int done1=0x7f020038;
        public static final int edit_text=0x7f020039;
        public static final int editor_ad_yes=0x7f02003a;
        public static final int editor_back=0x7f02003b;
        public static final int editor_background=0x7f02003c;
        public static final int editor_cancel=0x7f02003d;
        public static final int editor_crop=0x7f02003e;
        public static final int editor_delete=0x7f02003f;
        public static final int editor_done=0x7f020040;
        public static final int editor_frame=0x7f020041;
        public static final int editor_gallary=0x7f020042;
        public static final int editor_home=0x7f020043;
        public static final int editor_list_all_hover=0x7f020044;
        public static final int editor_mywork=0x7f020045;
        public static final int editor_remove=0x7f020046;
        public static final int editor_rotate_left=0x7f020047;
        public static final int editor_rotate_right=0x7f020048;
        public static final int editor_save=0x7f020049;
        public static final int editor_share=0x7f02004a;
        public static final int editor_start=0x7f02004b;
        public static final int editor_text=0x7f02004c;
        public static final int editor_text_remove=0x7f02004d;
        public static final int editor_wallpaper=0x7f02004e;
        public static final int effect_bar=0x7f02004f;
        public static final int exit=0x7f020050;
        public static final int exit1=0x7f020051;
        public static final int exit_btn=0x7f020052;
        public static final int exitdialog=0x7f020053;
        public static final int footer=0x7f020054;
        public static final int frame=0x7f020055;
        public static final int frame1=0x7f020056;
        public static final int gallery=0x7f020057;
        public static final int gallery1=0x7f020058;
        public static final int gallerysub=0x7f020059;
        public static final int gallerysub1=0x7f02005a;
        public static final int header=0x7f02005b;
        public static final int help=0x7f02005c;
        public static final int home=0x7f02005d;
        public static final int home1=0x7f02005e;
        public static final int ic_launcher=0x7f02005f;
        public static final int indicator_autocrop=0x7f020060;
        public static final int logo_couplephoto_128=0x7f020061;
        public static final int more_icon=0x7f020062;
        public static final int moreapps11=0x7f020063;
        public static final int moreapps22=0x7f020064;
        public static final int myalbum=0x7f020065;
        public static final int myalbum1=0x7f020066;
        public static final int no=0x7f020067;
        public static final int no1=0x7f020068;
        public static final int no_effect=0x7f020069;
        public static final int no_image=0x7f02006a;
        public static final int nomediaicon=0x7f02006b;
        public static final int rotate_left=0x7f02006c;
        public static final int rotate_left1=0x7f02006d;
        public static final int rotate_right=0x7f02006e;
        public static final int rotate_right1=0x7f02006f;
        public static final int save=0x7f020070;
        public static final int save1=0x7f020071;
        public static final int set=0x7f020072;
        public static final int set1=0x7f020073;
        public static final int share=0x7f020074;
        public static final int share1=0x7f020075;
        public static final int start=0x7f020076;
        public static final int start1=0x7f020077;
        public static final int text=0x7f020078;
        public static final int text1=0x7f020079;
        public static final int text_remove=0x7f02007a;
        public static final int text_remove1=0x7f02007b;
        public static final int textremove=0x7f02007c;
        public static final int textremove1=0x7f02007d;
        public static final int yes=0x7f02007e;
        public static final int yes1=0x7f02007f;
    }
    public static final class id {
        public static final int View_Pager=0x7f0c0062;
        public static final int accordion=0x7f0c0000;
        public static final int cubein=0x7f0c0001;
        public static final int cubeout=0x7f0c0002;
        public static final int fliphorizontal=0x7f0c0003;
        public static final int flipvertical=0x7f0c0004;
        public static final int rotatedown=0x7f0c0005;
        public static final int rotateup=0x7f0c0006;
        public static final int stack=0x7f0c0007;
        public static final int standard=0x7f0c0008;
        public static final int tablet=0x7f0c0009;
        public static final int zoomin=0x7f0c000a;
        public static final int zoomout=0x7f0c000b;
        public static final int viewPager=0x7f0c000c;
        public static final int ambilwarna_dialogView=0x7f0c000d;
        public static final int ambilwarna_viewContainer=0x7f0c000e;
        public static final int ambilwarna_viewSatBri=0x7f0c000f;
        public static final int ambilwarna_viewHue=0x7f0c0010;
        public static final int ambilwarna_alphaCheckered=0x7f0c0011;
        public static final int ambilwarna_overlay=0x7f0c0012;
        public static final int ambilwarna_cursor=0x7f0c0013;
        public static final int ambilwarna_alphaCursor=0x7f0c0014;
        public static final int ambilwarna_target=0x7f0c0015;
        public static final int ambilwarna_state=0x7f0c0016;
        public static final int ambilwarna_oldColor=0x7f0c0017;
        public static final int ambilwarna_newColor=0x7f0c0018;
        public static final int ambilwarna_pref_widget_box=0x7f0c0019;
        public static final int imageView1=0x7f0c001a;
        public static final int textheader=0x7f0c001b;
        public static final int adView=0x7f0c001c;
        public static final int image=0x7f0c001d;
        public static final int rllllllllllllllllllll=0x7f0c001e;
        public static final int discard=0x7f0c001f;
        public static final int rotateLeft=0x7f0c0020;
        public static final int rotateRight=0x7f0c0021;
        public static final int save=0x7f0c0022;
        public static final int byes=0x7f0c0023;
        public static final int bno=0x7f0c0024;
        public static final int rlheader=0x7f0c0025;
        public static final int back=0x7f0c0026;
        public static final int home=0x7f0c0027;
        public static final int relsave=0x7f0c0028;
        public static final int photosortr=0x7f0c0029;
        public static final int imgupimg11=0x7f0c002a;
        public static final int photosortr1=0x7f0c002b;
        public static final int bdv2=0x7f0c002c;
        public static final int bdv3=0x7f0c002d;
        public static final int lhorizontal=0x7f0c002e;
        public static final int linBottom=0x7f0c002f;
        public static final int scrollTraka123=0x7f0c0030;
        public static final int rlsub=0x7f0c0031;
        public static final int bgallery=0x7f0c0032;
        public static final int bRemove=0x7f0c0033;
        public static final int ivbackground=0x7f0c0034;
        public static final int bDone=0x7f0c0035;
        public static final int toplayout=0x7f0c0036;
        public static final int dialogtoptxt=0x7f0c0037;
        public static final int btnexit=0x7f0c0038;
        public static final int btncancel=0x7f0c0039;
        public static final int rlgrid=0x7f0c003a;
        public static final int application=0x7f0c003b;
        public static final int rlsecondgrid=0x7f0c003c;
        public static final int listapp=0x7f0c003d;
        public static final int appicon=0x7f0c003e;
        public static final int appname=0x7f0c003f;
        public static final int appdescription=0x7f0c0040;
        public static final int rlsave123=0x7f0c0041;
        public static final int ivfinal=0x7f0c0042;
        public static final int photosortr123=0x7f0c0043;
        public static final int ivtext=0x7f0c0044;
        public static final int ivtextremove=0x7f0c0045;
        public static final int ivsave=0x7f0c0046;
        public static final int ivshare=0x7f0c0047;
        public static final int ivwallpaper=0x7f0c0048;
        public static final int btnClose=0x7f0c0049;
        public static final int gvlist=0x7f0c004a;
        public static final int llmygrid=0x7f0c004b;
        public static final int iv_grid=0x7f0c004c;
        public static final int textView=0x7f0c004d;
        public static final int noimageavalible=0x7f0c004e;
        public static final int rightshare=0x7f0c004f;
        public static final int sub=0x7f0c0050;
        public static final int btndelete=0x7f0c0051;
        public static final int btnshare=0x7f0c0052;
        public static final int rlviewpager=0x7f0c0053;
        public static final int mygallery_pager=0x7f0c0054;
        public static final int imageborder=0x7f0c0055;
        public static final int ivimg=0x7f0c0056;
        public static final int topbutton=0x7f0c0057;
        public static final int adView1=0x7f0c0058;
        public static final int rlfirst=0x7f0c0059;
        public static final int btnselect=0x7f0c005a;
        public static final int btnmore=0x7f0c005b;
        public static final int btnshareapps=0x7f0c005c;
        public static final int applogo=0x7f0c005d;
        public static final int txtFont=0x7f0c005e;
        public static final int edtText=0x7f0c005f;
        public static final int bcolor=0x7f0c0060;
        public static final int list=0x7f0c0061;
        public static final int bapply=0x7f0c0063;
        public static final int bviewhelp=0x7f0c0064;
        public static final int bhelp=0x7f0c0065;
        public static final int background_image=0x7f0c0066;
        public static final int menu_settings=0x7f0c0067;
    }
    public static final class layout {
        public static final int activity_ad_sample=0x7f030000;
        public static final int ambilwarna_dialog=0x7f030001;
        public static final int ambilwarna_pref_widget=0x7f030002;
        public static final int autosplash=0x7f030003;
        public static final int cropimage=0x7f030004;
        public static final int delete_mywork_dialog=0x7f030005;
        public static final int edit_activity=0x7f030006;
        public static final int exit_activity=0x7f030007;
        public static final int exit_listitem=0x7f030008;
        public static final int final_activity=0x7f030009;
        public static final int gridview_dialog=0x7f03000a;
        public static final int my_grid=0x7f03000b;
        public static final int mygallary_activity=0x7f03000c;
        public static final int raw_item=0x7f03000d;
        public static final int start_activity=0x7f03000e;
        public static final int start_griditem=0x7f03000f;
        public static final int text_raw_item=0x7f030010;
        public static final int text_tab_text_dialog=0x7f030011;
        public static final int viewpager_activity=0x7f030012;
        public static final int viewpager_item=0x7f030013;
        public static final int main=0x7f030014;
    }
    public static final class menu {
        public static final int activity_main=0x7f0b0000;
    }
    public static final class string {
        public static final int album_name=0x7f080003;
        public static final int app_name=0x7f080000;
        public static final int cancel=0x7f080004;
        public static final int hello_world=0x7f080002;
        public static final int menu_settings=0x7f080001;
        public static final int no_storage_card=0x7f080008;
        public static final int not_enough_space=0x7f080009;
        public static final int preparing_card=0x7f080007;
        public static final int save=0x7f080005;
        public static final int saving_image=0x7f080006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class styleable {
        public static final int[] AmbilWarnaPreference = {
            0x7f010000
        };
        public static final int AmbilWarnaPreference_supportsAlpha = 0;

    public static final int[] HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5, 0x7f010001
    };
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;

    public static final int[] JazzyViewPager = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
    };
        public static final int JazzyViewPager_fadeEnabled = 1;
        public static final int JazzyViewPager_outlineColor = 3;
        public static final int JazzyViewPager_outlineEnabled = 2;
        public static final int JazzyViewPager_style = 0;
    }
}
