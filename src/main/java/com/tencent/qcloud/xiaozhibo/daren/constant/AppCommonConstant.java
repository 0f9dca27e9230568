/*
 * Shared constants in nested holders: WebUrl pages are built on ApiConstant.BASE_URL when the
 * class loads, and TypeByMineDelete holds integer codes.
 */
package com.tencent.qcloud.xiaozhibo.daren.constant;

public class AppCommonConstant {
    public static class WebUrl {

        /**
         * 开通直播权限
         */
        public static String URL_USER_LIVE = ApiConstant.BASE_URL + "app/liverRegister";

        /**
         * 用户协议
         */
        public static String URL_USER_LOGIN = ApiConstant.BASE_URL + "app/userRegister";

        /**
         * 用户隐私权限
         */
        public static String URL_USER_LOGIN_PRIVATE = ApiConstant.BASE_URL + "app/userPrivacy";
    }
    public static  class TypeByMineDelete {
        /**
         * These fields are static but not final, so any code can reassign them at run time.
         */
        public static int TYPE_DELETE_100 = 100;
        public static int TYPE_DELETE_2 = 2;
        public static int TYPE_DELETE_3 = 3;
        public static int TYPE_DELETE_4 = 4;
        public static int TYPE_DELETE_5 = 5;
        public static int TYPE_DELETE_7 = 7;
    }

}
