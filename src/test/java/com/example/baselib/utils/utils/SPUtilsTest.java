/*
 * Exercises the shared-preferences helper only through its public statics. It covers storing and
 * reading a user under the default app name and under app name "2", typed params read against a
 * default, beans and lists stored by key, objects saved with setObjectToShare, and clearing. Each
 * test writes through one SPUtils call and reads back through another, sometimes by raw key, so a
 * renamed key fails an assertion instead of passing unnoticed.
 */
package com.example.baselib.utils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.baselib.bean.UserBean;
import com.example.baselib.net.YsHttpUtil;
import com.telvitia.tzw.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user and session store in its two layouts, typed params, JSON and serialised objects. */
public class SPUtilsTest extends AppTest {

    /**
     * Every field gets a distinct value so each assertion shows which stored field came back; id
     * and memberId are both "7", so the id check holds whichever of the two the store keeps.
     */
    private UserBean user() {
        UserBean user = new UserBean();
        user.setId("7");
        user.setMemberId("7");
        user.setNickName("小明");
        user.setToken("tk7");
        user.setReCode("R77");
        user.setMobile("13800001234");
        user.setLogin(true);
        user.setMemberState(2);
        return user;
    }

    @Test
    public void userRoundTripsInTheMainLayout() {
        SPUtils.putUser(app(), user());
        UserBean read = SPUtils.getUser(app());
        assertEquals("7", read.getId());
        assertEquals("小明", read.getNickname());
        assertEquals("R77", read.getReCode());
        // The mobile number is read by the raw key "mobile", which pins that key name for the main
        // layout.
        assertEquals("13800001234", SPUtils.getString(app(), "mobile"));
        assertEquals(2, read.getMemberState());
        assertTrue(read.isLogin());
        // checkLoginState takes no context, yet it must see the login flag that putUser stored
        // just above.
        assertTrue(SPUtils.checkLoginState());
    }

    @Test
    public void appTwoUsesItsOwnKeys() {
        // The app name is set before putUser because the layout is chosen at write time; the
        // contains check below shows the main layout's "mid" key stays unwritten.
        YsHttpUtil.getInstance().setAppName("2");
        SPUtils.putUser(app(), user());
        assertEquals("13800001234", SPUtils.getPhone());
        assertEquals("R77", SPUtils.getInviteCode());
        UserBean read = SPUtils.getUser(app());
        assertEquals("7", read.getId());
        assertEquals("小明", read.getNickName());
        assertEquals("13800001234", read.getMobile());
        // the main layout's keys were not written
        assertFalse(SPUtils.contains(app(), "mid"));
    }

    @Test
    public void paramsJsonAndSerialisedObjectsRoundTrip() throws Exception {
        SPUtils.putParam(app(), "count", 3);
        SPUtils.putParam(app(), "rate", 1.5);
        // getParam answers in the default's type: an int default gives back 3, a string default
        // gives the stored 1.5 as "1.5", and a null default gives null even though "count" is
        // stored.
        assertEquals(3, SPUtils.getParam(app(), "count", 0));
        assertEquals("1.5", SPUtils.getParam(app(), "rate", ""));
        assertNull(SPUtils.getParam(app(), "count", null));

        SPUtils.putObject(app(), "user", user());
        assertEquals("tk7", SPUtils.getBean(app(), "user", UserBean.class).getToken());
        SPUtils.putObject(app(), "users", Arrays.asList(user(), user()));
        assertEquals(2, SPUtils.getListBean(app(), "users", UserBean.class).size());

        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        // setObjectToShare takes the object before the key, the reverse order of putObject, and
        // reports success as a boolean.
        assertTrue(SPUtils.setObjectToShare(app(), list, "list"));
        assertEquals(list, SPUtils.getObjectFromShare(app(), "list"));
        // Writing null under the same key makes the next read return null.
        SPUtils.setObjectToShare(app(), null, "list");
        assertNull(SPUtils.getObjectFromShare(app(), "list"));

        // clear drops everything written earlier in the test, so "count" is gone afterwards.
        SPUtils.clear(app());
        assertFalse(SPUtils.contains(app(), "count"));
    }
}
