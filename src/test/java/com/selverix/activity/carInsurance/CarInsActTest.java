package com.selverix.activity.carInsurance;

import com.selverix.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The car-insurance screen (reached by nothing in the app): tapping a tab selects it and clears the other. */
public class CarInsActTest extends AppTest {

    @Test
    public void tappingATabSelectsIt() {
        CarInsAct screen = Robolectric.buildActivity(CarInsAct.class).setup().get();
        screen.rb.performClick();
        assertTrue(screen.rb.isSelected());
        assertFalse(screen.lb.isSelected());
        screen.lb.performClick();
        assertTrue(screen.lb.isSelected());
        assertFalse(screen.rb.isSelected());
    }
}
