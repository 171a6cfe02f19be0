package com.bradeto.FinPro.fragment;

/**
 * Runs {@link HomeFragment#updateGreeting} again and again at an interval of
 * {@link HomeFragment#updateInterval}.
 */
class HomeClockRunnable implements Runnable {
    final HomeFragment owner;

    HomeClockRunnable(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The first run has to be posted elsewhere; from then on each run reposts itself.
        owner.updateGreeting();
        // Repeats every updateInterval until it is removed from owner.handler.
        owner.handler.postDelayed(this, owner.UPDATE_INTERVAL);
    }
}
