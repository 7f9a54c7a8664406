/*
 * Sends the suggestion only when Sugesstion's validateContent() returns true. Any message for
 * invalid input comes from that method, not from this listener.
 */
package com.selverix.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final Sugesstion owner;

    SubmitClickListener(Sugesstion sugesstion) {
        this.owner = sugesstion;
    }

    @Override
    public void onClick(View view) {
        if (owner.validateContent()) {
            owner.submitSuggestion();
        }
    }
}
