package com.selverix.activity;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ModifyPwd: nothing opens it, but it is declared and shows its screen when started. */
public class ModifyPwdTest extends AppTest {

    @Test
    public void showsItsScreen() {
        ModifyPwd screen = Robolectric.buildActivity(ModifyPwd.class).setup().get();
        assertEquals("修改登录密码", text(screen, R.id.header_title));
        assertTrue(screen.pwdInput.isShown());
    }
}
