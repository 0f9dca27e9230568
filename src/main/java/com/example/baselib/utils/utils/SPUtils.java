/*
 * Persists app settings and the signed-in user's profile in Android SharedPreferences. Nearly
 * every accessor goes through putParam and getParam. These pick a typed put or get from the
 * runtime type of the value or default, write to the private file named by FILE_NAME, and save
 * through the nested compat helper. getUser and putUser map a UserBean onto one of two key sets,
 * chosen by whether YsHttpUtil reports app name "2". putObject, getBean and getListBean keep
 * fastjson text in that same file, while setObjectToShare and getObjectFromShare keep Base64
 * Java-serialized objects in the default preferences file, so clear, remove, contains and getAll
 * do not reach those entries.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;
import com.example.baselib.net.YsHttpUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";


    /**
     * Builds a fresh UserBean from stored values, using the literal defaults given here for absent
     * keys; a user who never logged in gets id "0", empty strings and isLogin false. Each read
     * must pass a default of the same type the key was written with, because getParam picks the
     * getter from the default.
     */
    public static UserBean getUser(Context context) {
        UserBean userBean = new UserBean();
        // Two key layouts share one file: app "2" uses keys such as memberId and headImgUrl, every
        // other app uses keys such as mid and headerurl. Both layouts read the token and isLogin
        // keys.
        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
            userBean.setMemberId((String) getParam(context, "memberId", "0"));
            // The one memberId value fills both memberId and id, and nickName below fills both
            // nickname setters, so both forms of each field agree.
            userBean.setId((String) getParam(context, "memberId", "0"));
            userBean.setHeaderurl((String) getParam(context, "headImgUrl", ""));
            userBean.setNickname((String) getParam(context, "nickName", ""));
            userBean.setNickName((String) getParam(context, "nickName", ""));
            userBean.setToken((String) getParam(context, "token", ""));
            userBean.setLogin((Boolean) getParam(context, "isLogin", false));
            userBean.setReCode((String) getParam(context, "inviteCode", ""));
            userBean.setMobile((String) getParam(context, "phone", ""));
        } else {
            userBean.setId((String) getParam(context, "mid", "0"));
            userBean.setHeaderurl((String) getParam(context, "headerurl", ""));
            userBean.setNickname((String) getParam(context, "nickname", ""));
            userBean.setToken((String) getParam(context, "token", ""));
            userBean.setRecode((String) getParam(context, "reCode", "0"));
            userBean.setIs_anchor((String) getParam(context, "is_anchor", ""));
            userBean.setMemberState((Integer) getParam(context, "memberState", 0));
            userBean.setLogin((Boolean) getParam(context, "isLogin", false));
            // Unlike the other integer fields, experienceState defaults to -1, so an absent value
            // reads as -1 rather than 0.
            userBean.setExperienceState((Integer) getParam(context, "experienceState", -1));
            userBean.setIsBindWx((Integer) getParam(context, "isBindWx", 0));
            userBean.setMember_id((String) getParam(context, "member_id", "0"));
            userBean.setEmail((String) getParam(context, "email", ""));
            userBean.setMobile((String) getParam(context, "mobile", ""));
            userBean.setGender((Integer) getParam(context, "gender", 0));
        }
        return userBean;
    }

    /**
     * Writes the bean under the same key set getUser reads, chosen by the same app-name test;
     * string fields pass through StringUtils.valueString first. Each putParam call saves its own
     * edit, so the fields are written one at a time, not as a single batch.
     */
    public static void putUser(Context context, UserBean userBean) {
        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
            putParam(context, "memberId", StringUtils.valueString(userBean.getMemberId()));
            putParam(context, "headImgUrl", StringUtils.valueString(userBean.getHeaderurl()));
            // Stored from getNickName with a capital N; getUser copies this key back into both
            // nickname setters.
            putParam(context, "nickName", StringUtils.valueString(userBean.getNickName()));
            putParam(context, "token", StringUtils.valueString(userBean.getToken()));
            // inviteCode is written from getReCode, read back by getUser into setReCode, and also
            // read by getInviteCode.
            putParam(context, "inviteCode", StringUtils.valueString(userBean.getReCode()));
            putParam(context, "isLogin", userBean.isLogin());
            putParam(context, "phone", StringUtils.valueString(userBean.getMobile()));
        } else {
            putParam(context, "mid", StringUtils.valueString(userBean.getId()));
            putParam(context, "headerurl", StringUtils.valueString(userBean.getHeaderurl()));
            putParam(context, "nickname", StringUtils.valueString(userBean.getNickname()));
            putParam(context, "token", StringUtils.valueString(userBean.getToken()));
            putParam(context, "reCode", StringUtils.valueString(userBean.getRecode()));
            putParam(context, "is_anchor", StringUtils.valueString(userBean.getIs_anchor()));
            putParam(context, "memberState", userBean.getMemberState());
            putParam(context, "isLogin", userBean.isLogin());
            putParam(context, "experienceState", userBean.getExperienceState());
            putParam(context, "isBindWx", userBean.getIsBindWx());
            putParam(context, "member_id", StringUtils.valueString(userBean.getMember_id()));
            putParam(context, "email", StringUtils.valueString(userBean.getEmail()));
            putParam(context, "gender", userBean.getGender());
            putParam(context, "mobile", StringUtils.valueString(userBean.getMobile()));
        }
    }

    /**
     * Stores a boolean under a key chosen by the caller, using the application context;
     * getPddAuthorization reads it back and gives false when the key was never set.
     */
    public static void setPddAuthorization(String key, boolean decrypt) {
        SPUtils.putParam(LibApp.getInstance(), key, decrypt);
    }

    public static boolean getPddAuthorization(String key) {
        return (boolean) SPUtils.getParam(LibApp.getInstance(), key, false);
    }

    /**
     * 本地化存储新人5h拿
     */
    public static void saveSpNewFiveState(Context context, boolean b) {
        // newFiveState is a different key from the isNewFive key used by getNewFiveState and
        // setNewFiveState, so the two pairs of methods never see each other's flag.
        SPUtils.putParam(context, "newFiveState", b);
    }

    public static boolean getSpNewFiveState(Context context) {
        return (boolean) SPUtils.getParam(context, "newFiveState", false);
    }


    /**
     * 新人5元拿
     *
     * @return
     */
    public static boolean getNewFiveState(Context context) {
        return (boolean) SPUtils.getParam(context, "isNewFive", false);
    }

    public static void setNewFiveState(Context context) {
        // Only ever sets the flag to true; it reads false again only after remove or clear.
        SPUtils.putParam(context, "isNewFive", true);
    }

    public static String getReCode(Context context) {
        // Reads key "code", which is separate from the reCode and inviteCode keys used by getUser;
        // gives "0" when absent.
        return (String) SPUtils.getParam(context, "code", "0");
    }

    public static int getPatchCode(Context context, String key) {
        // The key must hold an int; if a string or boolean is stored under it, the underlying
        // getInt throws instead of returning 0.
        return (int) SPUtils.getParam(context, key, 0);
    }

    public static void setReCode(Context context, String code) {
        SPUtils.putParam(context, "code", code);
    }

    public static void setPrivacy(Context context) {
        SPUtils.putParam(context, "privacy", true);
    }

    /**
     * 返回用户登录状态，true 已登录，false 未登录
     *
     * @return true 已登录，false 未登录
     */
    public static boolean checkLoginState() {
        // Login is judged only by a non-empty token, not by the isLogin flag kept by putUser and
        // setIsLogin, so the two can disagree; after setIsLogin(false) with a token still stored,
        // this still returns true.
        return !TextUtils.isEmpty((String) getParam(LibApp.getInstance(), "token", ""));
    }

    public static boolean checkPrivacy() {
        // False until setPrivacy has run; only remove or clear resets it.
        return (boolean) SPUtils.getParam(LibApp.getInstance(), "privacy", false);
    }


    /**
     * 根据key和要保存的Object，自动保存该数据类型
     *
     * @param context
     * @param key     存储节点名称
     * @param object  存储的数据对象
     */
    public static void putParam(Context context, String key, Object object) {
        // A null context is ignored silently here, while getParam and the other helpers
        // dereference it directly.
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();

        // The runtime type of object picks the typed put: an int argument is autoboxed to Integer
        // and stored with putInt, so reading it later needs an Integer default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long) object);
        } else {
            // Any other type is stored as its toString() text and comes back only as a String;
            // object must not be null, since toString() is called on it.
            editor.putString(key, object.toString());
        }

        // When apply is found the write finishes in the background, though a getParam straight
        // after already sees the new value in memory.
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean setObjectToShare(Context context, Object object, String key) {
        // Uses the default preferences file rather than FILE_NAME, so these entries are read only
        // through getObjectFromShare, and clear, contains and getAll never see them.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (object == null) {
            // A null object deletes the key and returns whether that commit succeeded.
            return sp.edit().remove(key).commit();
        } else {
            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            try {
                // 创建对象输出流，并封装字节流
                oos = new ObjectOutputStream(baos);
                // 将对象写入字节流
                oos.writeObject(object);
            } catch (IOException e) {
                // Reached when the object, or anything it references, is not Serializable; the
                // method returns false and writes nothing.
                e.printStackTrace();
                return false;
            }
            // 将字节流编码成base64的字符窜
            String oAuth_Base64 = new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT));
            try {
                baos.close();
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, oAuth_Base64);
            // commit writes synchronously and its result is returned, unlike putParam, which saves
            // through apply when it can.
            return editor.commit();
        }
    }

    public static Object getObjectFromShare(Context context, String key) {

        // Reads the default preferences file that setObjectToShare writes, not FILE_NAME.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            String productBase64 = sp.getString(key, "");
            // An absent key yields the empty default, so the method returns null without decoding.
            if (productBase64 == null || productBase64.equals("")) {
                return null;
            }

            //Base64解密
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);

            //字节数组输入流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);

            //对象输入流
            ObjectInputStream ois = new ObjectInputStream(bais);

            //转换为对象
            Object obj = ois.readObject();

            //关闭流
            bais.close();
            ois.close();

            // The caller must cast the result to the stored type; corrupt data or a class that
            // cannot be loaded ends in the catch below and yields null.
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据key，和默认值，获取相应的值
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default's runtime type selects the typed getter and is returned when the key is
        // absent; for example getParam(ctx, "gender", 0) uses getInt and returns 0 for a missing
        // key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(key, (int) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(key, (float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPreferences.getLong(key, (long) defaultObject);
        }
        // A null default, or one of any other type such as Double, matches no branch and gives
        // null, so callers that cast the result to a primitive would then fail on unboxing.
        return null;
    }


    /**
     * @param context
     * @param sKey
     * @param value
     * @description 设置json对象到SP
     */
    public static void putObject(Context context, String sKey, Object value) {
        // Turns value into JSON text with fastjson and stores it as a plain string in FILE_NAME,
        // where getBean or getListBean can rebuild it.
        String data = JSON.toJSONString(value);
        putParam(context, sKey, data);
    }

    public static <T> T getBean(Context context, String sKey, Class<T> cls)
            throws Exception {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String data = sp.getString(sKey, "");
        // A missing or empty entry gives null; malformed JSON, or a key stored as a non-string,
        // throws to the caller as the throws clause allows.
        if (!TextUtils.isEmpty(data)) {
            return JSONObject.toJavaObject(JSON.parseObject(data), cls);
        }
        return null;
    }

    /**
     * 获取保存List<Object>中的数据 List中的包含对象的格式
     *
     * @param
     * @return
     */
    public static <T> List<T> getListBean(Context context, String sKey, Class<T> cls)
            throws Exception {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String data = sp.getString(sKey, "");
        if (!TextUtils.isEmpty(data)) {
            // The stored text must be a JSON array, for example a List written by putObject; each
            // element is converted to cls.
            return JSONObject.parseArray(data, cls);
        }
        return null;
    }


    /**
     * 移除key的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        // Affects FILE_NAME only and is saved through the compat helper, so apply is used when it
        // is available.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空所有的值
     *
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes every key in FILE_NAME, including token, so checkLoginState becomes false; objects
        // saved by setObjectToShare stay in the default file.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // True even when the stored value is an empty string, because only the presence of the key
        // is tested.
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used; null means apply was not found, and
         * every write then falls back to commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // The reflective call runs apply, which saves in the background and returns no
                    // result; any reflection exception is swallowed and control falls through to
                    // commit below.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its invocation threw, so the edit is still saved,
            // synchronously.
            editor.commit();
        }
    }

    /**
     * SP保存String
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {
        putParam(context, key, value);
    }

    /**
     * SP获取String
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        // Returns the empty string both for a missing key and for a stored empty value.
        return (String) getParam(context, key, "");
    }

    /**
     * SP获取邀请码
     *
     * @return
     */
    public static String getInviteCode() {
        // Reads the inviteCode key, which putUser writes in the app "2" layout and setInviteCode
        // also writes.
        return (String) SPUtils.getParam(LibApp.getInstance(), "inviteCode", "");
    }


    public static boolean getVip() {
        return (boolean) SPUtils.getParam(LibApp.getInstance(), "vip", false);
    }

    public static void setVip(boolean vip) {
        SPUtils.putParam(LibApp.getInstance(), "vip", vip);
    }

    /**
     * SP保存token
     *
     * @param token
     */
    public static void setToken(String token) {
        // The token drives checkLoginState: a non-empty token makes the user count as logged in.
        SPUtils.putParam(LibApp.getInstance(), "token", token);
    }

    /**
     * SP获取token
     *
     * @return
     */
    public static String getToken() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public static String getUserId() {
        // Reads memberId, the same key getUser uses in the app "2" layout; the default here is
        // empty, whereas getUser falls back to "0".
        return (String) SPUtils.getParam(LibApp.getInstance(), "memberId", "");
    }

    /**
     * 设置用户Id
     *
     * @param userId
     */
    public static void setUserId(String userId) {
        SPUtils.putParam(LibApp.getInstance(), "memberId", userId);
    }

    /**
     * 存储用户头像
     *
     * @param headImgUrl
     */
    public static void setHeadImgUrl(String headImgUrl) {
        SPUtils.putParam(LibApp.getInstance(), "headImgUrl", headImgUrl);
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public static String getHeadImgUrl() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "headImgUrl", "");
    }

    /**
     * 获取用户昵称
     *
     * @return
     */
    public static String getNickName() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "nickName", "");
    }

    /**
     * 存储用户昵称
     *
     * @param nickName
     */
    public static void setNickName(String nickName) {
        SPUtils.putParam(LibApp.getInstance(), "nickName", nickName);
    }

    /**
     * 存储用户邀请码
     *
     * @param inviteCode
     */
    public static void setInviteCode(String inviteCode) {
        SPUtils.putParam(LibApp.getInstance(), "inviteCode", inviteCode);
    }

    /**
     * 存储用户手机号
     *
     * @param phone
     */
    public static void setPhone(String phone) {
        SPUtils.putParam(LibApp.getInstance(), "phone", phone);
    }

    /**
     * 获取用户手机号
     *
     * @return
     */
    public static String getPhone() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "phone", "");
    }

    /**
     * 存储用户会员状态
     *
     * @param memberState
     */
    public static void setMemberState(int memberState) {
        SPUtils.putParam(LibApp.getInstance(), "memberState", memberState);
    }

    /**
     * 获取用户会员状态
     *
     * @return
     */
    public static int getMemberState() {
        return (int) SPUtils.getParam(LibApp.getInstance(), "memberState", 0);
    }

    /**
     * 存储用户性别
     *
     * @param sex
     */
    public static void setSex(int sex) {
        // Uses key sex, separate from the gender key that putUser and getUser use.
        SPUtils.putParam(LibApp.getInstance(), "sex", sex);
    }

    /**
     * 获取用户性别
     *
     * @return
     */
    public static int getSex() {
        return (int) SPUtils.getParam(LibApp.getInstance(), "sex", 0);
    }

    /**
     * 存储城市名称
     *
     * @param cityName
     */
    public static void setCityName(String cityName) {
        SPUtils.putParam(LibApp.getInstance(), "cityName", cityName);
    }

    /**
     * 获取城市名称
     *
     * @return
     */
    public static String getCityName() {
        // An absent city returns the fixed default name shown here, never an empty string.
        return (String) SPUtils.getParam(LibApp.getInstance(), "cityName", "北京");
    }

    /**
     * 存储当前用户纬度
     *
     * @param lat
     */
    public static void setLat(String lat) {
        SPUtils.putParam(LibApp.getInstance(), "lat", lat);
    }

    /**
     * 获取当前用户纬度
     *
     * @return
     */
    public static String getLat() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "lat", "");
    }

    /**
     * 存储当前用户经度
     *
     * @param lon
     */
    public static void setLon(String lon) {
        SPUtils.putParam(LibApp.getInstance(), "lon", lon);
    }

    /**
     * 获取当前用户经度
     *
     * @return
     */
    public static String getLon() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "lon", "");
    }

    /**
     * 存储当前用户所在地址
     *
     * @param address
     */
    public static void setAddress(String address) {
        SPUtils.putParam(LibApp.getInstance(), "ADDRESS", address);
    }

    /**
     * 获取当前用户所在地址
     *
     * @return
     */
    public static String getAddress() {
        // Likewise falls back to a fixed placeholder text when no address was stored.
        return (String) SPUtils.getParam(LibApp.getInstance(), "ADDRESS", "搜索全城");
    }

    /**
     * 存储热门地址
     *
     * @param address
     */
    public static void setHotAddress(String address) {
        SPUtils.putParam(LibApp.getInstance(), "HOTADDRESS", address);
    }

    /**
     * 获取热门地址
     *
     * @return
     */
    public static String getHotAddress() {
        return (String) SPUtils.getParam(LibApp.getInstance(), "HOTADDRESS", "");
    }


    public static void setIsLogin(boolean isLogin) {
        // Sets only the isLogin flag; checkLoginState ignores it and looks at the token.
        SPUtils.putParam(LibApp.getInstance(), "isLogin", isLogin);
    }

    public static boolean getIsLogin() {
        return (boolean) SPUtils.getParam(LibApp.getInstance(), "isLogin", false);
    }
}
