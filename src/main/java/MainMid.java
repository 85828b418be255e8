/*
 * Routes the MIDlet lifecycle through VservManager. startApp either shows a new RaceCanvas
 * directly, once VservManager.startMainApp is true, or builds a string configuration table and
 * calls showAtStart. destroyApp builds a similar table and calls showAtEnd, and pauseApp forwards
 * to pauseMainApp only once that same flag is true. Two static flags let the start and end paths
 * each build a manager at most once, since nothing shown clears them.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMid extends MIDlet {
	public MainMid() {
	}

	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isStartInstanceRunning=false;
	static boolean isEndInstanceRunning=false;
	
	public Display display;
	public void startMainApp() {
		display = Display.getDisplay(this);
		RaceCanvas racer=new RaceCanvas(this);
		display.setCurrent(racer);
	}
	
	public void pauseMainApp() {
	}
	
	public void destroyApp(boolean unconditional) {
		this.vservMidlet = this ;	
		
		// The guard is set before the manager is built, so any repeated destroyApp call returns
		// here.
		if(isEndInstanceRunning)return;
		isEndInstanceRunning=true;
		configHashTable = new Hashtable();
		configHashTable.put("cache", "22948");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("zoneId", "22948");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAds", "true");
		new VservManager(vservMidlet,configHashTable).showAtEnd();
	}
	
	public void pauseApp() {
		if(!VservManager.startMainApp) {
			return ; // take no action
		}
		pauseMainApp();
	}

	public void constructorMainApp() {
		BitmapFont.loadImages();
	}
	
	protected void startApp() {
		if(VservManager.startMainApp) {
			startMainApp();
			return ;
		}	
		
		// Same once-only guard as destroyApp, so startApp calls made before the flag flips do not
		// build a second manager.
		if(isStartInstanceRunning)return;
		isStartInstanceRunning=true;
		configHashTable = new Hashtable();
		configHashTable.put("cache", "22948");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "22948");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		new VservManager(this,configHashTable).showAtStart();
	}
}
