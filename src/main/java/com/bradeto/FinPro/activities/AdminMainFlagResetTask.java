/*
 * Runnable that sets AdminMainActivity's backPressedOnce flag back to false whenever it runs.
 */
package com.bradeto.FinPro.activities;

class AdminMainFlagResetTask implements Runnable
{
    final AdminMainActivity activity;

    AdminMainFlagResetTask(AdminMainActivity act)
    {
        activity = act;
    }

    @Override
    public void run()
    {
        activity.backPressedOnce = false;
    }
}
