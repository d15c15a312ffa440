/*
 * Starts the game Activity: the static block loads the native "game" library, and onCreate sets up
 * PSNative, PSNetwork and PluginWrapper with this Activity. Half a second later it builds the
 * MMSDK billing bridge with the app id and key. Activity results go on to PluginWrapper, and the
 * GL view it supplies has a stencil buffer.
 */
package www.play91.hitmouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.anysdk.framework.PluginWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.utils.PSNative;
import org.cocos2dx.utils.PSNetwork;

/**
 * 接入说明：
 * 第一步：应用APPID的设置 ， APPKEY的设置
 * 
 */
public class Hitmouse extends Cocos2dxActivity{
	//应用APPID
	private final String APPID = "YOUR_APP_ID";
	//应用APPKEY
	private final String APPKEY = "YOUR_APP_KEY";
	
    static {
         // Runs once when the class loads, so the native code is in place before onCreate.
         System.loadLibrary("game");
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // first
        PSNative.init(this);
        PSNetwork.init(this);
        //AnySDK
        PluginWrapper.init(this);

        // This Handler is made in onCreate on the main thread, so run() also runs on that thread,
        // 500 ms later.
        new Handler().postDelayed(new Runnable() {

            public void run() {

                // 此处传入SDK初始化的参数   APPID  APPKEY 游戏的Activity
                new MMSDK(Hitmouse.this, APPID, APPKEY);

            }

        }, 500);  
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes each result on, so plugins that started an Activity get its reply.
        PluginWrapper.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// The arguments ask for 5/6/5 bits of red/green/blue, no alpha, a 16-bit depth buffer and
    	// an 8-bit stencil buffer.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Hitmouse should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
}
