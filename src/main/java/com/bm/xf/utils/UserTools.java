/*
 * Keeps the logged-in User in the application's shared data map under the USER key and mirrors it
 * to user.bin in the app's files directory using Java object serialization. getUser reads memory
 * first and, on a miss, calls readLocal to load the file into the map, so isLogin, getUserType,
 * getUserToken and the authority methods can recover a user after the map was emptied. save writes
 * to memory and then to disk, and loginOut removes the user from both. A user counts as logged in
 * only when its token is non-empty.
 */
package com.bm.xf.utils;

import android.text.TextUtils;
import android.util.Log;

import com.bm.xf.application.XfApplication;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * 主要用于保存和获得已登录的用户
 */
public class UserTools {

    public final static String USER = "user";
    public final static String TAG = "UserTools";
    private static XfApplication application = XfApplication.getInstance();
    /**
     * Resolved once, when the class is first used, from the application's internal files
     * directory, so XfApplication.getInstance must already return a live instance by then.
     */
    public static final File USER_FILE = new File(application.getFilesDir(), "user.bin");

    private UserTools() {
        //禁用默认构造器
    }

    public static void setUser(User user) {
        // Replaces any user already in memory; nothing is written to disk here, see save.
        application.getDataMap().put(USER, user);
    }

    /**
     * 如果当前没有登录用户，返回null
     *
     * @return 当前登录的用户
     */
    public static User getUser() {
        User user = (User) application.getDataMap().get(USER);
        // When neither memory nor a readable file holds a user, null is returned, and every such
        // call tries the file again.
        if (user == null) {
            // 内存中没有时从本地文件读取
            readLocal();
            user = (User) application.getDataMap().get(USER);
        }
        return user;
    }

    /**
     * 判断当前是否有用户登录
     *
     * @return true: 有用户登录
     */
    public static boolean isLogin() {
        User user = getUser();
        // A user object without a token is present in memory but does not count as logged in.
        return (user != null && !TextUtils.isEmpty(user.getUserToken()));
    }

    /**
     * 获取当前用户的类型
     *
     * @return 用户类型(1, 2, -1:未登录)
     */
    public static int getUserType() {
        int user;
        User u = getUser();
        if (u == null) {
            user = -1;
        } else {
            // Any type other than 1 is reported as 2; -1 means getUser returned null, whether or
            // not the user has a token.
            user = u.getType() == 1 ? 1 : 2;
        }

        return user;
    }

    public static AddressSelectionData getDefaultAddress() {
        if (isLogin()) {
            return getUser().getAddress();
        } else {
            return null;
        }

    }

    public static String getUserToken() {
        if (isLogin()) {
            return getUser().getUserToken();
        } else {
            return null;
        }
    }

    /**
     * 获取权限
     *
     * @param authorityId 权限id
     * @return 是否开启 或者该id是否已被申请
     */
    public static boolean getAuthority(int authorityId) {
        boolean result = false;
        // Stays false when nobody is logged in or when the id has no entry in the user's map.
        if (isLogin()) {
            Map<Integer, Boolean> authorityMap = getUser().getAuthorityMap();
            if (authorityMap.containsKey(authorityId)) {
                result = authorityMap.get(authorityId);
            }
        }
        return result;
    }

    /**
     * 设置权限
     *
     * @param authorityId 权限id
     * @param authority   是否开启 或者该id是否已被申请
     */
    public static void setAuthority(int authorityId, boolean authority) {
        if (isLogin()) {
            Map<Integer, Boolean> authorityMap = getUser().getAuthorityMap();
            // Only ids already in the map are changed; an unknown id is ignored rather than added,
            // and nothing is saved to disk here.
            if (authorityMap.containsKey(authorityId)) {
                authorityMap.put(authorityId, authority);
            }
        }
    }

    /**
     * 将当前用户保存到本地文件
     */
    public static void saveLocal() {
        // Users without a token are never written, so an earlier user.bin is left as it was.
        if (isLogin()) {
            User user = getUser();
            ObjectOutputStream oos = null;
            FileOutputStream fos;
            try {
                // Overwrites any existing user.bin rather than appending to it.
                fos = new FileOutputStream(USER_FILE);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(user);
                oos.flush();
            } catch (Exception e) {
                Log.e(TAG, "保存用户信息到本地失败");
                e.printStackTrace();
            } finally {
                if (oos != null)
                    try {

                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 从本地文件中读取用户
     */
    public static void readLocal() {
        if (USER_FILE.exists()) {
            ObjectInputStream ois = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(USER_FILE);
                ois = new ObjectInputStream(fis);
                User user = (User) ois.readObject();
                // A stored user without a token is not put into memory, so getUser keeps returning
                // null.
                if (!TextUtils.isEmpty(user.getUserToken())) {
                    setUser(user);
                }
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
                Log.e(TAG, "读取用户信息失败");
            } finally {
                // Closing ois also closes the wrapped fis; fis is closed directly only when it
                // opened but the ObjectInputStream constructor failed.
                if (ois != null)
                    try {
                        ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                else if (fis != null)
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 清除保存在本地的用户
     */
    public static void clearLocal() {
        if (USER_FILE.exists()) {
            // A failed delete is only logged; the file then remains and readLocal can restore the
            // user on the next getUser miss.
            boolean result = USER_FILE.delete();
            if (result) {
                Log.d(TAG, "清除本地用户信息成功");
            } else {
                Log.d(TAG, "清除本地用户信息失败");
            }
        }
    }

    /**
     * 将用户保存在application中以达到全局可见
     *
     * @param user
     */
    public static void save(User user) {
        // Memory is updated first so that saveLocal's isLogin check sees the new user.
        setUser(user);
        saveLocal();
    }

    public static void loginOut() {
        // Both steps are needed: clearing only the map would let the next getUser reload the user
        // from user.bin.
        application.getDataMap().remove(USER);
        clearLocal();
    }
    /**
     * 设置一个固定的用户
     */
    public static void initLogin() {
        // Puts a user with a fixed id, phone number, password and type 1 into memory only; no
        // token is set here, and saveLocal writes only users with a non-empty token.
        User user = new User();
        user.setId(1);
        user.setPassword("111111");
        user.setPhoneNumber("13888888888");
        user.setType(1);
        setUser(user);
    }
}
