package com.dalsanex;

public final class R {
    public static final class anim {
        public static final int dync_fade_in=0x7f040000;
        public static final int dync_fade_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int color_title_bg=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int availablemodel=0x7f020000;
        public static final int blank_button=0x7f020001;
        public static final int camera=0x7f020002;
        public static final int camerainfo=0x7f020003;
        public static final int childview_itembg=0x7f020004;
        public static final int config_btn_sel=0x7f020005;
        public static final int config_item_bg=0x7f020006;
        public static final int corner_icon=0x7f020007;
        public static final int details_btn_sel=0x7f020008;
        public static final int dev_add=0x7f020009;
        public static final int dev_add_b=0x7f02000a;
        public static final int dev_conf=0x7f02000b;
        public static final int dev_conf_b=0x7f02000c;
        public static final int dev_info=0x7f02000d;
        public static final int dev_info_b=0x7f02000e;
        public static final int dev_rem=0x7f02000f;
        public static final int dev_rem_b=0x7f020010;
        public static final int dev_save=0x7f020011;
        public static final int dev_save_b=0x7f020012;
        public static final int devadd_btn_sel=0x7f020013;
        public static final int devlist_itembg=0x7f020014;
        public static final int devsave_btn_sel=0x7f020015;
        public static final int divider_horizontal_line=0x7f020016;
        public static final int footer_bg=0x7f020017;
        public static final int group_less=0x7f020018;
        public static final int group_more=0x7f020019;
        public static final int header_bg=0x7f02001a;
        public static final int header_left_btn_n=0x7f02001b;
        public static final int header_left_btn_p=0x7f02001c;
        public static final int header_left_btn_sel=0x7f02001d;
        public static final int help_btn_sel=0x7f02001e;
        public static final int help_n=0x7f02001f;
        public static final int help_p=0x7f020020;
        public static final int ic_launcher=0x7f020021;
        public static final int ic_menu_camera_gprssize=0x7f020022;
        public static final int ic_menu_camera_max=0x7f020023;
        public static final int ic_menu_camera_pir=0x7f020024;
        public static final int ic_menu_camera_sendmode=0x7f020025;
        public static final int ic_menu_camera_to=0x7f020026;
        public static final int ic_menu_camera_via=0x7f020027;
        public static final int ic_menu_camera_workmode=0x7f020028;
        public static final int ic_menu_email_add=0x7f020029;
        public static final int ic_menu_email_rem=0x7f02002a;
        public static final int ic_menu_send=0x7f02002b;
        public static final int ic_menu_telnum_add=0x7f02002c;
        public static final int ic_menu_telnum_rem=0x7f02002d;
        public static final int item_bg=0x7f02002e;
        public static final int logo_bottom_tc=0x7f02002f;
        public static final int mainbg=0x7f020030;
        public static final int mycamera=0x7f020031;
        public static final int mysendlist=0x7f020032;
        public static final int page_indicator=0x7f020033;
        public static final int page_indicator_focused=0x7f020034;
        public static final int remote=0x7f020035;
        public static final int remove_btn_sel=0x7f020036;
        public static final int s100=0x7f020037;
        public static final int s120=0x7f020038;
        public static final int sendconfig=0x7f020039;
        public static final int sendconfig_b=0x7f02003a;
        public static final int sendlist_btn=0x7f02003b;
        public static final int sendlist_btn_b=0x7f02003c;
        public static final int sendlist_btn_sel=0x7f02003d;
        public static final int welcome_bg=0x7f02003e;
    }
    public static final class id {
        public static final int Spinner01=0x7f0a001b;
        public static final int action_settings=0x7f0a0022;
        public static final int button1=0x7f0a0017;
        public static final int checkBox1=0x7f0a0004;
        public static final int editText0=0x7f0a001a;
        public static final int editText1=0x7f0a0002;
        public static final int editText2=0x7f0a0003;
        public static final int expandableListView=0x7f0a000a;
        public static final int guidePages=0x7f0a0012;
        public static final int header_left_btn=0x7f0a001e;
        public static final int header_panel=0x7f0a001d;
        public static final int header_right_btn=0x7f0a0020;
        public static final int header_text=0x7f0a001f;
        public static final int help_page_iv=0x7f0a0015;
        public static final int help_page_tv=0x7f0a0016;
        public static final int linearLayout1=0x7f0a0011;
        public static final int linearLayout2=0x7f0a0013;
        public static final int ll_body=0x7f0a0000;
        public static final int textView1=0x7f0a0001;
        public static final int ll_devlist_item=0x7f0a0019;
        public static final int ll_logo=0x7f0a0009;
        public static final int ll_menu=0x7f0a0005;
        public static final int textVie32=0x7f0a0007;
        public static final int ll_menu_addcamera=0x7f0a000c;
        public static final int ll_menu_devconfig=0x7f0a0010;
        public static final int ll_menu_devdetails=0x7f0a000f;
        public static final int ll_menu_devremove=0x7f0a000e;
        public static final int ll_menu_devsave=0x7f0a0006;
        public static final int ll_menu_sendlist=0x7f0a000d;
        public static final int lv_dev=0x7f0a000b;
        public static final int textView0=0x7f0a001c;
        public static final int textView33=0x7f0a0008;
        public static final int textView2=0x7f0a0018;
        public static final int textView3=0x7f0a0021;
        public static final int viewGroup=0x7f0a0014;
    }
    public static final class layout {
        public static final int activity_devadd=0x7f030000;
        public static final int activity_devconfig=0x7f030001;
        public static final int activity_devlist=0x7f030002;
        public static final int activity_devmodels=0x7f030003;
        public static final int activity_devpanel=0x7f030004;
        public static final int activity_help=0x7f030005;
        public static final int activity_help_viewpage=0x7f030006;
        public static final int activity_main=0x7f030007;
        public static final int activity_welcome=0x7f030008;
        public static final int exlistview_item_cmdb_child_edit=0x7f030009;
        public static final int exlistview_item_cmdb_child_sel=0x7f03000a;
        public static final int exlistview_item_cmdb_group=0x7f03000b;
        public static final int header_title_center=0x7f03000c;
        public static final int listview_item_cmdalist=0x7f03000d;
        public static final int listview_item_devlist=0x7f03000e;
        public static final int listview_item_devmodels=0x7f03000f;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int common_image_desc=0x7f070003;
        public static final int dlg_ok=0x7f070004;
        public static final int dlg_cancel=0x7f070005;
        public static final int exitdlgact_exittitle=0x7f070006;
        public static final int exitdlgact_exitmsg=0x7f070007;
        public static final int exitdlgact_exitok=0x7f070008;
        public static final int exitdlgact_exitcancle=0x7f070009;
        public static final int version=0x7f07000a;
        public static final int copyright=0x7f07000b;
        public static final int devlisttitle=0x7f07000c;
        public static final int addCamera=0x7f07000d;
        public static final int sendlist=0x7f07000e;
        public static final int addto_addsendlistinfo=0x7f070010;
        public static final int addto_remaddlistinfo=0x7f070011;
        public static final int addto_sendlist=0x7f07000f;
        public static final int devmodelstitle=0x7f070012;
        public static final int devmodelsmodelhint=0x7f070013;
        public static final int devmodelsbrandhint=0x7f070014;
        public static final int deladd_telno=0x7f070015;
        public static final int deladd_devname=0x7f070016;
        public static final int devaddcbhist=0x7f070017;
        public static final int devadd_title=0x7f070018;
        public static final int devadd_save=0x7f070019;
        public static final int devadd_prefix=0x7f07001a;
        public static final int devadd_errtitle=0x7f07001b;
        public static final int devadd_errmsg=0x7f07001c;
        public static final int panel_devremove=0x7f07001d;
        public static final int panel_devdetails=0x7f07001e;
        public static final int panel_devconfig=0x7f07001f;
        public static final int panel_retpicture=0x7f070020;
        public static final int panel_status=0x7f070021;
        public static final int panel_smsoff=0x7f070022;
        public static final int panel_smssendtitle=0x7f070023;
        public static final int panel_smssendbody=0x7f070024;
        public static final int panel_sendlisthead=0x7f070025;
        public static final int panel_removetitle=0x7f070026;
        public static final int panel_removemsg=0x7f070027;
        public static final int devconfig_title=0x7f070028;
        public static final int devconfig_addphone=0x7f070029;
        public static final int devconfig_removephone=0x7f07002a;
        public static final int devconfig_addemail=0x7f07002b;
        public static final int devconfig_removeemail=0x7f07002c;
        public static final int devconfig_transvia=0x7f07002d;
        public static final int devconfig_recvmode=0x7f07002e;
        public static final int devconfig_sendmode=0x7f07002f;
        public static final int devconfig_workmode=0x7f070030;
        public static final int devconfig_pirmode=0x7f070031;
        public static final int devconfig_maxperday=0x7f070032;
        public static final int devconfig_gprssize=0x7f070033;
        public static final int devconfig_blankcontent=0x7f070034;
        public static final int devconfig_blanksendlist=0x7f070035;
        public static final int devconfig_transvia_0=0x7f070036;
        public static final int devconfig_transvia_1=0x7f070037;
        public static final int devconfig_recvmode_0=0x7f070038;
        public static final int devconfig_recvmode_1=0x7f070039;
        public static final int devconfig_recvmode_2=0x7f07003a;
        public static final int devconfig_sendmode_0=0x7f07003b;
        public static final int devconfig_sendmode_1=0x7f07003c;
        public static final int devconfig_sendmode_2=0x7f07003d;
        public static final int devconfig_workmode_0=0x7f07003e;
        public static final int devconfig_workmode_1=0x7f07003f;
        public static final int devconfig_pirmode_0=0x7f070040;
        public static final int devconfig_pirmode_1=0x7f070041;
        public static final int devconfig_pirmode_2=0x7f070042;
        public static final int devconfig_pirmode_3=0x7f070043;
        public static final int devconfig_gprspicsize_0=0x7f070044;
        public static final int devconfig_gprspicsize_1=0x7f070045;
        public static final int help_title=0x7f070046;
        public static final int help_camera=0x7f070047;
        public static final int help_mycamera=0x7f070048;
        public static final int help_mysendlist=0x7f070049;
        public static final int help_camerainfo=0x7f07004a;
        public static final int help_availablemodel=0x7f07004b;
        public static final int help_remote=0x7f07004c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int WindowTitleBackground=0x7f080002;
        public static final int TitleTheme=0x7f080003;
    }
}
