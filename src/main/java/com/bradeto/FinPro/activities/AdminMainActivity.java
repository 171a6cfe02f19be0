/*
 * Admin home screen: a navigation drawer whose items swap fragments inside one frame, with the
 * employees fragment as the start and fallback screen. initViews binds the views, hooks the drawer
 * toggle to the toolbar, loads the header image and shows the employees fragment. Every drawer
 * choice goes through showFragment, which replaces the frame's content. onBackPressed closes an
 * open drawer first, returns from any other fragment to employees, and on the employees screen
 * needs two presses within the reset delay to leave.
 */
package com.bradeto.FinPro.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AdminSession;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.fragment.AdminCircularFragment;
import com.bradeto.FinPro.fragment.AdminDepartmentsFragment;
import com.bradeto.FinPro.fragment.AdminDesignationsFragment;
import com.bradeto.FinPro.fragment.AdminEmployeesFragment;
import com.bradeto.FinPro.fragment.AdminUserRoleFragment;

import com.bumptech.glide.Glide;

public class AdminMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    FragmentTransaction fragmentTransaction;
    AdminEmployeesFragment employeesFragment;
    AdminSession session;
    /**
     * Set by the first back press on the employees screen; a second press while it is still true
     * exits.
     */
    boolean backPressedOnce=false;

    DrawerLayout mDrawerLayoutAdmin;

    NavigationView mNavigationViewAdmin;

    Toolbar mToolbarAdmin;

    private void logMessage(String message){
        Log.e("AdminMainActivity",message);
    }
    private void showSnackbar(String message){
        try{
            Snackbar snackbar=Snackbar.make(findViewById(android.R.id.content),message,Snackbar.LENGTH_LONG);
            snackbar.setAction("Action",null);
            snackbar.show();

        }
        catch (Exception e){
            logMessage("Window has been closed");
        }
    }


    private void initViews(){

        ButterKnife.bind(this);
        setSupportActionBar(mToolbarAdmin);

        // Registering the toggle as a drawer listener and calling syncState keeps the toolbar's
        // drawer icon in step with whether the drawer is open.
        ActionBarDrawerToggle drawerToggle=new ActionBarDrawerToggle(this,mDrawerLayoutAdmin,mToolbarAdmin,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        mDrawerLayoutAdmin.addDrawerListener(drawerToggle);
        drawerToggle.syncState();


        mNavigationViewAdmin.setNavigationItemSelectedListener(this);
        // getHeaderView(0) is the navigation view's first header view. The profile image is looked
        // up inside it, not in the activity layout.
        View header =mNavigationViewAdmin.getHeaderView(0);
        ImageView admin_header_profile = (ImageView) header.findViewById(R.id.admin_header_profile);
        // The base comes from the finpro.assets.url system property when it is set, and from the
        // built-in default otherwise; the image path is appended to it.
        String url=System.getProperty("finpro.assets.url", "http://203.0.113.10:4507/") + "attendence/assets/img/5b6c28c05810f.png";
        Glide.with(this).load(url).into(admin_header_profile);



        employeesFragment=new AdminEmployeesFragment();
        showFragment(employeesFragment,false,null,0);
        session=new AdminSession(getApplicationContext());



    }

    /**
     * Replaces whatever admin_framelayout holds with the given fragment. Arguments are attached
     * before commit, and commit schedules the transaction to run later rather than at once.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack, Bundle bundle, int frameLayout){

        fragmentTransaction=getSupportFragmentManager().beginTransaction();



        if(addToBackStack)
           fragmentTransaction.addToBackStack(null);

        if (bundle != null){
            fragment.setArguments(bundle);
        }

        fragmentTransaction.replace(R.id.admin_framelayout,fragment);

        fragmentTransaction.commit();

    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;

        // Each content item builds a new fragment instance, so a screen is never reused across
        // selections.
        switch (item.getItemId()){

            case R.id.menu_admin_employees:

                employeesFragment=new AdminEmployeesFragment();
                fragment=employeesFragment;
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_admin_designation:
                fragment=new AdminDesignationsFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_admin_department:
                fragment=new AdminDepartmentsFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_admin_user_role:
                fragment=new AdminUserRoleFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_admin_circular:
                fragment=new AdminCircularFragment();
                showFragment(fragment, false, null, 0);
                break;
            // Logout only asks first. The Yes and No buttons share one
            // AdminMainExitDialogListener, which is told which button was pressed.
            case R.id.menu_admin_logout:

                AlertDialog.Builder builder= new AlertDialog.Builder(this);
                AdminMainExitDialogListener onClickListener=new AdminMainExitDialogListener(this);
                builder.setMessage("Are you sure you want to Logout?");
                builder.setPositiveButton("Yes",onClickListener);
                builder.setNegativeButton("No",onClickListener);
                builder.show();
                break;

        }
        // Reached for every item, logout included. Returning true marks the item as selected.
        mDrawerLayoutAdmin.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public void onBackPressed() {

        int barckStackEntryCount=getSupportFragmentManager().getBackStackEntryCount();
        Fragment currentFragment=getSupportFragmentManager().findFragmentById(R.id.admin_framelayout);

        // Every showFragment call in this class passes false for addToBackStack, so none of them
        // adds an entry that this branch could pop.
        if(barckStackEntryCount >1) {

            if(!mDrawerLayoutAdmin.isDrawerOpen(GravityCompat.START))
                getSupportFragmentManager().popBackStack();
            else
                mDrawerLayoutAdmin.closeDrawer(GravityCompat.START);
        }
        else{

            if(currentFragment instanceof AdminEmployeesFragment){

                if(!mDrawerLayoutAdmin.isDrawerOpen(GravityCompat.START)) {
                    if (backPressedOnce) {
                        super.onBackPressed();
                    }
                    else {
                        backPressedOnce = true;
                        showSnackbar("Press Back again to Exit");
                        Handler handle=new Handler();
                        // AdminMainFlagResetTask runs after 3000 ms on this thread's Handler. A
                        // second press before then reaches super.onBackPressed.
                        handle.postDelayed(new AdminMainFlagResetTask(this),3000);
                    }
                }
                else
                    mDrawerLayoutAdmin.closeDrawer(GravityCompat.START);


            }else{

                if(!mDrawerLayoutAdmin.isDrawerOpen(GravityCompat.START)) {
                    showFragment(new AdminEmployeesFragment(), false, null, 0);
                    // Marks the first drawer menu item as checked, so the drawer's highlight
                    // follows the switch back.
                    mNavigationViewAdmin.getMenu().getItem(0).setChecked(true);
                }
                else
                    mDrawerLayoutAdmin.closeDrawer(GravityCompat.START);

            }

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_main);
        initViews();

    }

}
