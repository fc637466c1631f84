package com.melnotra.dogjumper;

public final class R {
    public static final class anim {
        public static final int accelerate=0x7f040000;
        public static final int accelerate_decelerate=0x7f040001;
        public static final int accessdenied_alpha=0x7f040002;
        public static final int alpha=0x7f040003;
        public static final int ani=0x7f040004;
        public static final int ani1=0x7f040005;
        public static final int ani2=0x7f040006;
        public static final int animation_enter=0x7f040007;
        public static final int animation_leave=0x7f040008;
        public static final int anticipate=0x7f040009;
        public static final int anticipate1=0x7f04000a;
        public static final int anticipate_overshoot=0x7f04000b;
        public static final int bounce=0x7f04000c;
        public static final int bounce_down=0x7f04000d;
        public static final int controller=0x7f04000e;
        public static final int cycle=0x7f04000f;
        public static final int decelerate=0x7f040010;
        public static final int fade=0x7f040011;
        public static final int fade_in=0x7f040012;
        public static final int fadein=0x7f040013;
        public static final int fadeout=0x7f040014;
        public static final int grow_from_middle=0x7f040015;
        public static final int growfromup=0x7f040016;
        public static final int hold=0x7f040017;
        public static final int linear=0x7f040018;
        public static final int linear_interpolator=0x7f040019;
        public static final int overshoot=0x7f04001a;
        public static final int push_down_in=0x7f04001b;
        public static final int push_down_out=0x7f04001c;
        public static final int push_left_in=0x7f04001d;
        public static final int push_left_out=0x7f04001e;
        public static final int push_right_in=0x7f04001f;
        public static final int push_right_out=0x7f040020;
        public static final int push_up_in=0x7f040021;
        public static final int push_up_out=0x7f040022;
        public static final int right_left_in=0x7f040023;
        public static final int right_left_out=0x7f040024;
        public static final int rotate=0x7f040025;
        public static final int rotate_in=0x7f040026;
        public static final int rotate_out=0x7f040027;
        public static final int scalerotate=0x7f040028;
        public static final int shrink_to_middle=0x7f040029;
        public static final int slide_end_down=0x7f04002a;
        public static final int slide_end_up=0x7f04002b;
        public static final int slide_start_down=0x7f04002c;
        public static final int slide_start_up=0x7f04002d;
        public static final int slidedown=0x7f04002e;
        public static final int slideup=0x7f04002f;
        public static final int translate=0x7f040030;
        public static final int translate_to_down=0x7f040031;
        public static final int translatealpha=0x7f040032;
        public static final int zoomin=0x7f040033;
        public static final int zoomout=0x7f040034;
    }
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int extra_fields=0x7f010001;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int show_pictures=0x7f010000;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int done_button_text=0x7f010004;
        public static final int title_bar_background=0x7f010005;
        public static final int done_button_background=0x7f010006;
        public static final int multi_select=0x7f010007;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int preset_size=0x7f010010;
        public static final int is_cropped=0x7f010011;
    }
    public static final class bool {
        public static final int isTablet=0x7f0b0000;
    }
    public static final class color {
        public static final int black=0x7f080007;
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        public static final int white=0x7f080008;
    }
    public static final class dimen {
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f070008;
        public static final int com_facebook_loginview_padding_left=0x7f070004;
        public static final int com_facebook_loginview_padding_bottom=0x7f070007;
        public static final int com_facebook_loginview_padding_right=0x7f070005;
        public static final int com_facebook_loginview_padding_top=0x7f070006;
        public static final int com_facebook_loginview_text_size=0x7f070009;
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bg_dialog=0x7f020002;
        public static final int bg_help=0x7f020003;
        public static final int blank=0x7f020004;
        public static final int bone=0x7f020005;
        public static final int com_facebook_button_blue=0x7f020006;
        public static final int com_facebook_button_blue_focused=0x7f020007;
        public static final int com_facebook_button_blue_normal=0x7f020008;
        public static final int com_facebook_button_blue_pressed=0x7f020009;
        public static final int com_facebook_button_check=0x7f02000a;
        public static final int com_facebook_button_check_off=0x7f02000b;
        public static final int com_facebook_button_check_on=0x7f02000c;
        public static final int com_facebook_button_grey_focused=0x7f02000d;
        public static final int com_facebook_button_grey_normal=0x7f02000e;
        public static final int com_facebook_button_grey_pressed=0x7f02000f;
        public static final int com_facebook_close=0x7f020010;
        public static final int com_facebook_inverse_icon=0x7f020011;
        public static final int com_facebook_list_divider=0x7f020012;
        public static final int com_facebook_list_section_header_background=0x7f020013;
        public static final int com_facebook_loginbutton_silver=0x7f020014;
        public static final int com_facebook_logo=0x7f020015;
        public static final int com_facebook_picker_default_separator_color=0x7f02005a;
        public static final int com_facebook_picker_item_background=0x7f020016;
        public static final int com_facebook_picker_list_focused=0x7f020017;
        public static final int com_facebook_picker_list_longpressed=0x7f020018;
        public static final int com_facebook_picker_list_pressed=0x7f020019;
        public static final int com_facebook_picker_list_selector=0x7f02001a;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02001b;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02001c;
        public static final int com_facebook_picker_magnifier=0x7f02001d;
        public static final int com_facebook_picker_top_button=0x7f02001e;
        public static final int com_facebook_place_default_icon=0x7f02001f;
        public static final int com_facebook_profile_default_icon=0x7f020020;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020021;
        public static final int com_facebook_profile_picture_blank_square=0x7f020022;
        public static final int com_facebook_top_background=0x7f020023;
        public static final int com_facebook_top_button=0x7f020024;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020025;
        public static final int d1=0x7f020026;
        public static final int d2=0x7f020027;
        public static final int d3=0x7f020028;
        public static final int d4=0x7f020029;
        public static final int d5=0x7f02002a;
        public static final int d6=0x7f02002b;
        public static final int d7=0x7f02002c;
        public static final int exit=0x7f02002d;
        public static final int exit_selected=0x7f02002e;
        public static final int exit_selector=0x7f02002f;
        public static final int fackbook=0x7f020030;
        public static final int fb=0x7f020031;
        public static final int five=0x7f020032;
        public static final int four=0x7f020033;
        public static final int help=0x7f020034;
        public static final int help_selctor=0x7f020035;
        public static final int high=0x7f020036;
        public static final int icon=0x7f020037;
        public static final int jump=0x7f020038;
        public static final int missed1=0x7f020039;
        public static final int missed2=0x7f02003a;
        public static final int missed3=0x7f02003b;
        public static final int missed4=0x7f02003c;
        public static final int missed5=0x7f02003d;
        public static final int missed6=0x7f02003e;
        public static final int missed7=0x7f02003f;
        public static final int mute=0x7f020040;
        public static final int ok=0x7f020041;
        public static final int ok_selected=0x7f020042;
        public static final int ok_selector=0x7f020043;
        public static final int one=0x7f020044;
        public static final int play1=0x7f020045;
        public static final int play_selctor=0x7f020046;
        public static final int rate_this_app=0x7f020047;
        public static final int resume=0x7f020048;
        public static final int resume_selected=0x7f020049;
        public static final int resume_selector=0x7f02004a;
        public static final int retry=0x7f02004b;
        public static final int retry_selected=0x7f02004c;
        public static final int retry_selector=0x7f02004d;
        public static final int score_selector=0x7f02004e;
        public static final int share=0x7f02004f;
        public static final int sound=0x7f020050;
        public static final int sound_selector=0x7f020051;
        public static final int splashl=0x7f020052;
        public static final int three=0x7f020053;
        public static final int two=0x7f020054;
        public static final int wall1=0x7f020055;
        public static final int wall2=0x7f020056;
        public static final int wall3=0x7f020057;
        public static final int wall4=0x7f020058;
        public static final int wall5=0x7f020059;
    }
    public static final class id {
        public static final int GoBack=0x7f060019;
        public static final int Help=0x7f06002b;
        public static final int HighScore=0x7f06002c;
        public static final int LinearLayout01=0x7f060031;
        public static final int StartGame=0x7f06002a;
        public static final int com_facebook_picker_list_view=0x7f060003;
        public static final int com_facebook_picker_activity_circle=0x7f060004;
        public static final int com_facebook_login_activity_progress_bar=0x7f060005;
        public static final int com_facebook_picker_row_activity_circle=0x7f060006;
        public static final int com_facebook_picker_checkbox=0x7f060007;
        public static final int com_facebook_picker_image=0x7f060008;
        public static final int com_facebook_picker_profile_pic_stub=0x7f060009;
        public static final int com_facebook_picker_title=0x7f06000a;
        public static final int com_facebook_picker_checkbox_stub=0x7f06000b;
        public static final int com_facebook_picker_list_section_header=0x7f06000c;
        public static final int com_facebook_picker_top_bar=0x7f06000d;
        public static final int com_facebook_picker_title_bar_stub=0x7f060010;
        public static final int com_facebook_picker_title_bar=0x7f060011;
        public static final int picker_subtitle=0x7f060012;
        public static final int com_facebook_picker_divider=0x7f06000f;
        public static final int com_facebook_picker_done_button=0x7f06000e;
        public static final int com_facebook_search_bar_view=0x7f060013;
        public static final int com_facebook_picker_search_text=0x7f060014;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f060015;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f060016;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f060017;
        public static final int large=0x7f060002;
        public static final int normal=0x7f060001;
        public static final int small=0x7f060000;
        public static final int widget32=0x7f060018;
        public static final int okPauseBtn_id=0x7f060020;
        public static final int facebookBtn_id=0x7f06001e;
        public static final int okBtn_id=0x7f06001d;
        public static final int retryBtn_id=0x7f06001c;
        public static final int textGamePauseTitle_id=0x7f06001f;
        public static final int exitBtn_id=0x7f060021;
        public static final int gameover_id=0x7f060022;
        public static final int gameover1_id=0x7f060023;
        public static final int textScore1_id=0x7f060024;
        public static final int gameover2_id=0x7f060025;
        public static final int textScore2_id=0x7f060026;
        public static final int gameover3_id=0x7f060027;
        public static final int textScore3_id=0x7f060028;
        public static final int textGameOverScore_id=0x7f06001b;
        public static final int textGameOverScoreTitle_id=0x7f06001a;
        public static final int shareBtn_id=0x7f06002d;
        public static final int fbBtn_id=0x7f06002f;
        public static final int ll=0x7f060029;
        public static final int googleBtn_id=0x7f06002e;
        public static final int soundBtn_id=0x7f060030;
    }
    public static final class layout {
        public static final int com_facebook_friendpickerfragment=0x7f030000;
        public static final int com_facebook_login_activity_layout=0x7f030001;
        public static final int com_facebook_picker_activity_circle_row=0x7f030002;
        public static final int com_facebook_picker_checkbox=0x7f030003;
        public static final int com_facebook_picker_image=0x7f030004;
        public static final int com_facebook_picker_list_row=0x7f030005;
        public static final int com_facebook_picker_list_section_header=0x7f030006;
        public static final int com_facebook_picker_search_box=0x7f030007;
        public static final int com_facebook_picker_title_bar=0x7f030008;
        public static final int com_facebook_picker_title_bar_stub=0x7f030009;
        public static final int com_facebook_placepickerfragment=0x7f03000a;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000b;
        public static final int com_facebook_search_bar_layout=0x7f03000c;
        public static final int com_facebook_usersettingsfragment=0x7f03000d;
        public static final int feedback_screen=0x7f03000e;
        public static final int game_over_dialog_screen=0x7f03000f;
        public static final int game_pause_dialog=0x7f030010;
        public static final int help_screen=0x7f030011;
        public static final int highscore_dialog=0x7f030012;
        public static final int main=0x7f030013;
        public static final int splash=0x7f030014;
    }
    public static final class raw {
        public static final int bg=0x7f050000;
        public static final int bone=0x7f050001;
        public static final int click=0x7f050002;
        public static final int crash1=0x7f050003;
        public static final int game_over1=0x7f050004;
        public static final int jump=0x7f050005;
        public static final int main_menu=0x7f050006;
        public static final int score_down=0x7f050007;
        public static final int score_up1=0x7f050008;
    }
    public static final class string {
        public static final int app_name=0x7f09001a;
        public static final int com_facebook_choose_friends=0x7f09000f;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f090000;
        public static final int com_facebook_internet_permission_error_message=0x7f090013;
        public static final int com_facebook_internet_permission_error_title=0x7f090012;
        public static final int com_facebook_loading=0x7f090011;
        public static final int com_facebook_loginview_cancel_action=0x7f090006;
        public static final int com_facebook_loginview_log_in_button=0x7f090002;
        public static final int com_facebook_loginview_log_out_action=0x7f090005;
        public static final int com_facebook_loginview_log_out_button=0x7f090001;
        public static final int com_facebook_loginview_logged_in_as=0x7f090003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f090004;
        public static final int com_facebook_logo_content_description=0x7f090007;
        public static final int com_facebook_nearby=0x7f090010;
        public static final int com_facebook_picker_done_button_text=0x7f09000e;
        public static final int com_facebook_placepicker_subtitle_format=0x7f09000b;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f09000c;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f09000d;
        public static final int com_facebook_requesterror_password_changed=0x7f090016;
        public static final int com_facebook_requesterror_permissions=0x7f090018;
        public static final int com_facebook_requesterror_reconnect=0x7f090017;
        public static final int com_facebook_requesterror_relogin=0x7f090015;
        public static final int com_facebook_requesterror_web_login=0x7f090014;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f090008;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f090009;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f09000a;
        public static final int hello=0x7f090019;
        public static final int splash=0x7f09001b;
    }
    public static final class style {
        public static final int com_facebook_loginview_default_style=0x7f0a0000;
        public static final int com_facebook_loginview_silver_style=0x7f0a0001;
        public static final int FullHeightDialog=0x7f0a0002;
        public static final int DialogAnimation=0x7f0a0003;
        public static final int HelpDialogAnimation=0x7f0a0004;
    }

    public static final class styleable {
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
    };
}
