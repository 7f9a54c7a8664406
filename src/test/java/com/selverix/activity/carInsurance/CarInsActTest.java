package com.selverix.activity.carInsurance;

import com.selverix.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The car-insurance screen (reached by nothing in the app): its click switch handles the right tab only. */
public class CarInsActTest extends AppTest {

    @Test
    public void tappingTheRightTabSelectsIt() {
        CarInsAct screen = Robolectric.buildActivity(CarInsAct.class).setup().get();
        screen.lb.performClick();
        assertFalse(screen.lb.isSelected());
        screen.rb.performClick();
        assertTrue(screen.rb.isSelected());
        assertFalse(screen.lb.isSelected());
    }
}
