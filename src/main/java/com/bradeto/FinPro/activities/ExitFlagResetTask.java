/*
 * Runnable that clears MainActivity's backPressedOnce flag when it runs, which ends the window for
 * a second back press.
 */
package com.bradeto.FinPro.activities;

class ExitFlagResetTask implements Runnable {

    MainActivity mainActivity;
    ExitFlagResetTask(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }
    @Override
    public void run() {
        mainActivity.backPressedOnce=false;
    }
}
