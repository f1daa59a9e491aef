/*
 * Lazily creates one shared wrapper over the private "user" SharedPreferences, holding two
 * one-shot flags that read true until their setters store false.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnomex.swfplayer.PlayerApp;

public final class UserPrefs {
    private final SharedPreferences prefs;
    private UserPrefs(PlayerApp app) {
        prefs=app.getSharedPreferences("user",Context.MODE_PRIVATE);
    }
    private static volatile UserPrefs instance;
    /**
     * Double-checked locking; the volatile field lets other threads see a fully built instance.
     */
    public static UserPrefs getInstance(){
        if(instance==null){
            synchronized(UserPrefs.class){
                if(instance==null) instance=new UserPrefs(PlayerApp.getInstance());
            }
        }
        return instance;
    }

    public final boolean isFirstRun(){
        // A key never written yields true, so a fresh store reports a first run.
        return prefs.getBoolean("first_run",true);
    }
    public final void setFirstRunDone(){
        // apply() persists asynchronously, but later reads see false at once.
        prefs.edit().putBoolean("first_run",false).apply();
    }

    public final boolean isFirstPlaySwf(){
        return prefs.getBoolean("first_play_swf",true);
    }

    public final void setFirstPlaySwfDone(){
        prefs.edit().putBoolean("first_play_swf",false).apply();
    }
}
