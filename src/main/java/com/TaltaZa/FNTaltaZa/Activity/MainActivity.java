/*
 * Builds the main screen of a guide reader. It applies the saved theme and font, records whether
 * any network is connected, and fills a vertical RecyclerView with a GuideItem array whose length
 * comes from the persisted "index" preference. That preference starts at 6, and advanceIndex
 * raises it by two at a time up to 12. Each raise sets a hint flag and restarts the activity, so
 * the next onCreate builds a longer array and shows a one-time snackbar. A StartupRunnable bound
 * to the activity runs from onStart and is also posted 200 ms after onCreate. Static accessors
 * hand the activity's network flag, data source, show-more button and handler to callers that
 * receive the activity as an argument.
 */
package com.TaltaZa.FNTaltaZa.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guide.app.listener.DismissListener;
import com.guide.app.listener.GuideClickListener;
import com.guide.app.listener.SdkWorkaround;
import com.guide.app.listener.ShowMoreListener;
import com.guide.app.listener.StartupRunnable;
import com.guide.app.adapter.GuideAdapter;
import com.guide.app.adapter.GuideItem;
import com.guide.app.data.AdBannerLoader;
import com.guide.app.data.GuideDataSource;
import com.guide.app.util.AppPreferences;
import com.guide.app.util.ShareRateHelper;

import com.TaltaZa.FNTaltaZa.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Keeps its state in public fields, and the listener objects built with this activity receive a
 * reference to it. All of that state is rebuilt from preferences on each onCreate rather than
 * restored from the saved-state Bundle.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Number of guide entries unlocked, mirrored from the "index" preference. This class only ever
     * writes 6, 8, 10 or 12 there. onCreate sizes guideItems to this value and fills the slots in
     * pairs that match those even steps: 6 fills slots 0 to 5, and 8 fills slots 0 to 7.
     */
    public int itemIndex;
    /**
     * Created first in onCreate because the theme is chosen from it. Its preferences field is the
     * SharedPreferences that holds the "index" count and the hint flag used by
     * markGuideAndRestart.
     */
    public AppPreferences prefs;
    /**
     * Created after setContentView and given a GuideClickListener bound to this activity. Other
     * code reaches it through getDataSource.
     */
    public GuideDataSource dataSource;
    /**
     * Holds the most recent snackbar built by showSnackbar. It stays null until that method runs,
     * which onCreate triggers only when the stored hint flag equals 1.
     */
    public Snackbar snackbar;
    /**
     * True when any network reported CONNECTED during onCreate. It is computed once per instance
     * and never refreshed afterwards, so only a new onCreate, for example after
     * markGuideAndRestart, updates it.
     */
    public boolean online;
    /**
     * Built in onCreate with length itemIndex and handed to GuideAdapter. An array's length cannot
     * change, so showing more entries requires a new onCreate rather than an update of this array.
     */
    public GuideItem[] guideItems;
    /**
     * Display names from the Name_item array resource, read by position. The resource needs at
     * least as many entries as guideItems has slots, because names are taken at indexes up to
     * itemIndex minus one; for example, 12 entries are needed when the count is 12.
     */
    public String[] itemNames;
    /**
     * Created with the no-argument constructor while the activity instance is constructed, so it
     * posts to the looper of that thread, the main thread for an activity.
     */
    public final Handler handler = new Handler();
    /**
     * Built once per instance around this activity. onStart runs it directly, and onCreate also
     * posts it with a 200 ms delay, so a launch runs it from both places.
     */
    public final Runnable startupRunnable = new StartupRunnable(this);
    /**
     * Assigned in onCreate before its click listener is attached. getShowMoreButton returns this
     * field, so it is null if read before onCreate has run.
     */
    public ImageButton showMoreButton;

    /**
     * The order of steps matters. The theme is set before super.onCreate and the layout, the
     * layout is inflated before any findViewById, and the "index" value is settled before
     * guideItems is sized. The hint flag is read and then cleared, so the snackbar appears only on
     * the first onCreate after markGuideAndRestart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){

        // load dark theme preference
        prefs = new AppPreferences(this);
        // setTheme has to run before super.onCreate and setContentView so the inflated views pick
        // up the dark style or the default style. Both branches set a theme explicitly.
        if (prefs.isDarkTheme()){
            setTheme(R.style.darktheme);
        }else {
            setTheme(R.style.AppTheme);
        }

        // Runs after setTheme, and savedInstanceState is passed only here. Nothing below reads it,
        // so every recreation, including a rotation, rebuilds the screen from preferences.
        super.onCreate(savedInstanceState);

        // compatibility workaround on older Android versions
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            // The surrounding check limits this call to API levels up to and including P (28). Any
            // exception it throws is swallowed so that startup continues with the layout.
            try {

                SdkWorkaround.apply();
            }catch (Exception ignored){}
        }


        // Inflates activity_main, which must contain toolbar, ShowMore, btnShowMore, layout_ad,
        // recyclerView and customSnac. Every findViewById below, and showSnackbar, depends on
        // these views.
        setContentView(R.layout.activity_main);
        // font
        SharedPreferences sp = getSharedPreferences("filename", Context.MODE_PRIVATE);
        d.a.a.a_2 fontHelper = new d.a.a.a_2(this);
        // The font choice is read from the private preferences file named "filename". getInt
        // returns -1 when no choice was saved.
        int savedFont = sp.getInt("font", -1);
        // Only the values 1, 2 and 3 select an asset path under fonts/ and pass it, together with
        // true, to fontHelper.a. For example, 2 passes fonts/secondfont.ttf. The default -1 or any
        // other value matches no case, and no font call is made.
        switch (savedFont) {
            case 1:
                fontHelper.a(this,"fonts/firstfont.ttf",true);
                break;
            case 2:
                fontHelper.a(this,"fonts/secondfont.ttf",true);
                break;
            case 3:
                fontHelper.a(this,"fonts/thirdfont.ttf",true);
                break;
        }

        // setSupportActionBar makes this toolbar host the menu inflated in onCreateOptionsMenu.
        // showOverflowMenu then asks it to open the overflow list.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();
        dataSource = new GuideDataSource(this);

        // The click listener is attached right after construction and before the list is built. It
        // receives this activity, whose public fields are filled in by the rest of this method.
        dataSource.setClickListener(new GuideClickListener(this));

        // connectivity check
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts false, so a missing ConnectivityManager, a null array or an empty array all leave
        // online false.
        boolean connected = false;
        if (cm != null) {
            // Scans every network rather than only the active one, and the first CONNECTED entry
            // ends the loop. For example, with Wi-Fi DISCONNECTED and mobile CONNECTED, the result
            // is true.
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo ni : allNetworkInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }
        online = connected;

        // show more link
        LinearLayout showMoreLayout = findViewById(R.id.ShowMore);
        // Kept as a field so that getShowMoreButton can return it. Its container showMoreLayout is
        // only a local and is hidden below once the full list is unlocked.
        showMoreButton = findViewById(R.id.btnShowMore);

        itemNames = getResources().getStringArray(R.array.Name_item);
        // A result of -1 means the key was never written, which marks a first launch.
        itemIndex = prefs.preferences.getInt("index",-1);

        // MaxIndex is a string resource parsed as an int, and Integer.parseInt throws
        // NumberFormatException if the text is not a plain integer. The stored count is compared
        // with this value to decide whether the show-more row disappears.
        int finalIndex = Integer.parseInt(getString(R.string.MaxIndex));
        // index set to 6 by default
        if (itemIndex == -1){
            // On a first launch, 6 is stored with commit, which writes synchronously. The re-read
            // further down and advanceIndex therefore both see 6 rather than -1.
            SharedPreferences.Editor Editor = prefs.preferences.edit();
            Editor.putInt("index",6);
            Editor.commit();
            itemIndex = 6;
            // When the maximum is itself 6, nothing more can be unlocked, so the row is hidden on
            // the very first launch as well.
            if (finalIndex == 6){
                showMoreLayout.setVisibility(View.GONE);
            }
        } else if (itemIndex == finalIndex){
            showMoreLayout.setVisibility(View.GONE);
        }

        // set ad banner
        AdBannerLoader adBannerLoader = new AdBannerLoader(this);
        // Needs setContentView to have run first, because the layout_ad container is looked up and
        // passed in directly.
        adBannerLoader.load(findViewById(R.id.layout_ad));

        // The value 1 is written only by markGuideAndRestart, so the hint appears on the first
        // onCreate after an unlock step. The default -1 and the stored 0 both skip it.
        if (prefs.preferences.getInt("Friday Funkin",-1)==1){
            showSnackbar("Swip up to show More");
        }
        // The flag is reset to 0 after the check regardless of its value, which makes the hint
        // one-shot. A rotation or a later launch rebuilds the activity with the flag already at 0.
        SharedPreferences.Editor Editor = prefs.preferences.edit();
        Editor.putInt("Friday Funkin",0);
        Editor.commit();

        // The same runnable also runs directly from onStart, so this post adds a second, delayed
        // run of it.
        handler.postDelayed(startupRunnable, 200);

        // The listener is built with this activity, so it can reach the public fields and the
        // static helpers below, including advanceIndex.
        showMoreButton.setOnClickListener(new ShowMoreListener(this));
        // The length equals the stored count: 6 gives slots 0 to 5, and 12 gives slots 0 to 11.
        // The blocks below fill slots in pairs, gated by the same count, so for the values 6, 8,
        // 10 and 12 that this class writes, every slot is assigned.
        guideItems = new GuideItem[itemIndex];

               // Slots 0 to 5 are filled unconditionally, matching the minimum stored count of 6.
               // Each GuideItem takes, in order, the name at the same position, drawable a<n>, two
               // text blocks and drawable guid<n>, where n is the slot index.
               guideItems[0] = new GuideItem(itemNames[0], R.drawable.a0, "Introduction\n" +
                "This Friday Funkin will cover early game items, their uses, how they work, " +
                "and some very basic strategies on how to play. I will not be covering specific maps " +
                "or Friday Night Funkin, or how to tackle them. This game is early access and is constantly " +
                "evolving. I will attempt to keep this Friday Funkin as up to date as possible, but some of the " +
                "information in here may simply be inaccurate or dated. I monitor the discord, and will mark anything " +
                "I’ve seen as dev confirmed with a ***. I also will not be covering all items, as I have only reached level 5. " +
                "I just wanted something very basic for people just getting into the game as no other Friday Funkins are out. " +
                "Alright, lets get into it!" +
                "The Truck\n" +
                "Take a look around the truck, get acquainted with your surroundings. You will notice a few things.\n\n" +
                "1. You will notice a monitor. This is the CCTV system and will allow you to see the cameras you have placed, as well as on the map.",
                "2. There is a whiteboard that will list your objectives, as well as give info on the Friday Night Funkin such as name, or if it reacts to everyone or only people who are alone.\n" +
                "3. There is a map for the layout of the building. There is a square button you can use to cycle the floors. Most important thing to note here is a green battery. This is where the locations power source is located.\n" +
                "4. The EMF chart. Confusion here, this chart is not used for the EMF evidence. This is simply a reading of the total activity within the location.\n" +
                "5. The shelves house the equipment you bring in!\n" +
                "\n" +
                "After you are ready, click the keypad to leave. Once you open the door to the location, your timer begins.\n" +
                "Your goal is to find the Friday Night Funkin and gather 3 pieces of evidence to determine what it is. Personally, what " +
                "has worked best for me is to take out your EMF reader and walk around the location quickly saying “*insert name here* " +
                "can you give us a sign.” Listen for doors opening, objects falling, humming, croaking, moaning. Watch to see if a light " +
                "turns on, or see if a radio kicks on\n" +
                "",
                R.drawable.guid0);
               guideItems[1] = new GuideItem(itemNames[1], R.drawable.a1, "Asking the Friday Night Funkin to give you a sign increases the " +
                "chances of all these things and can help you quickly hone in on where it is at. Once you get a spike on the EMF reader, " +
                "that is the room your Friday Night Funkin will haunt*(see below). They will remain in this room about 80% of the time***. " +
                "Keep that in the back of your mind as we go over several of the items.\n" +
                "After 5 minutes of entering the house, your sanity will begin to drain. It drains much quicker in " +
                "the dark. The lower your sanity is, the more likely the Friday Night Funkin will attack, or that " +
                "paranormal events will occur. Note, the Friday Night Funkin can attack at anytime, even within the " +
                "first 5 minutes***.\n" +
                "*Probably the room your Friday Night Funkin is haunting. There is a chance they may have roamed out " +
                "of it into a nearby room. Use other items covered in the Friday Funkin to help you pinpoint the Friday " +
                "Night Funkin if that was the case.\n" +
                "rom here, you will want to deploy your cameras, Friday Night Funkin writing book, turn off all the lights and " +
                "do a spirit box session. Are you able to see your breath? Take a UV light and check any doors, windows, lightswitches " +
                "and see if you can find anything.\n" +
                "Once you have 3 pieces of evidence, mark it in your journal and get out! (Note, in my experience getting the 3rd piece of " +
                "evidence can be a pain in the butt. Just be patient!\n" +
                "You will also be presented with 3 other objectives chosen at random. Things such as prevent a hunt using the crucifix, " +
                "use smudge sticks, witness a Friday Night Funkin event, etc. These are worth getting if possible for the extra income!\n" +
                "The Hunt\n" +
                "So, you’re setting up your cameras, book, etc. Suddenly, your heart pounds, all the lights begin to flicker, " +
                "and your flashlight is malfunctioning. You need to react, and quick, the Friday Night Funkin has begun what’s known as " +
                "the hunting phase. \n" +
                "Do not run to an exit, the door will be closed and locked. You need to break line of sight with the Friday " +
                "Night Funkin, and hide! Closets, lockers, bathrooms, you will have about 5 seconds before the Friday Night " +
                "Funkin begins coming for you. Stay quiet as well, they can hear you through your mic! If you’re in multiplayer " +
                "and someone is in the truck, they will notice the location activity will be spiked at 10 during the hunt. The hunt " +
                "can last anywhere from a few seconds, to minutes from what I’ve seen. Wait it out, stay quiet, and pray.\n" +
                "The Video Camera\n" +
                "The Video Cameras act as a static item that you can place around the map. They are then viewed from the truck. " +
                "You can use the mouse to cycle through any cameras you have placed, as well as any static cameras that are placed " +
                "by default on the map itself.\n" +
                "(Note, if the locations power is off, the map cameras will be disabled). " +
                "These cameras are used to gather the Friday Night Funkin Orb evidence. You will see bright orbs that " +
                "fly by the camera. To see these orbs, you will need to place the camera in or near the room that the " +
                "Friday Night Funkin is inhabiting, and ensure that the lights are off.\n" +
                "The Still Camera\n" +
                "This guy is going to be your money maker in the start! You will only get 5 pictures on each, so here’s the " +
                "things to take pictures of that I have discovered so far.\n" +
                "1. Bones on the Ground\n" +
                "2. Fingerprints on doors.\n" +
                "3. The Friday Night Funkin itself!!!\n" +
                "4. Dirty water in sinks.\n" +
                "5. The EMF reader spiking.\n" +
                "6. Writing in the Friday Night Funkin book.\n" +
                "There may be more items to take pictures of, but this is all I have discovered so far. Some of these may not be " +
                "accurate either, as they feel inconsistent on whether or not I am awarded money.\n" +
                "\n" +
                "\n" +
                "The Friday Night Funkin Writing Book\n" +
                "The Friday Night Funkin Writing book is rather straight forward. Place it in the Friday Night Funkin’s " +
                "room and wait to see if you get anything. That’s about it, nothing else special to this item. Might be worth " +
                "buying a second one to speed up the process.",
                "The EMF Reader\n" +
                "In my opinion this is the most important gear you have. You will use it at the start of a " +
                "game to track down the Friday Night Funkin, and later in the game if you have a few extra’s " +
                "purchased (Which I highly suggest) you can even use them to track the Friday Night Funkin’s " +
                "movement around the location. \n" +
                "The reader has 5 levels. When you’re near a spirit, the reader will begin to beep, as well as " +
                "display a number of lights. If all 5 lights are on, you have another piece of evidence!\n" +
                "The Flashlight\n" +
                "This is your savior. In VR, you can place an activated flashlight on your hip and it will still function. Get creative " +
                "with this, lay it on railings or tables and illuminate an area hands free!\n" +
                "The Spirit Box\n" +
                "My least favorite item by far. I hate this thing. Truly. First off, " +
                "it seems to be a bit picky on if it will work or not. Pay attention to " +
                "the whiteboard and see if the spirit responds to everyone, or people alone. \n" +
                "\n" +
                "Pray it’s everyone. You will need to turn on the spirit box in the Friday " +
                "Night Funkin’s room, with the lights out. Begin asking questions such " +
                "as “where are you” or “how old are you”. I usually give it about a " +
                "minute, and if I get no response I’ll just toss it on the ground while " +
                "it is still on and not worry too much about it.\n" +
                "\n" +
                "The UV Flashlight/Glowstick\n" +
                "The UV flashlight can be used as an emergency flashlight if needed, but isn’t " +
                "too terribly bright. It’s primary use is to shine on light switches, doors, and " +
                "windows to see if you can spot a handprint. If you see it, check off " +
                "fingerprints in the journal as evidence!\n" +
                "\n" +
                "I’ll also include the Glowstick in this section, as it serves the same purpose. It will detect fingerprints " +
                "nearby (you have to have it VERY close). Once activated, it will last forever, and makes for good emergency lighting, " +
                "or just drop it for a light source. Be creative!\n" +
                "\n" +
                "Both of these items also reveal footprints. I honestly do not know much about foot prints, but is an easy way to track " +
                "exactly where the Friday Night Funkin is and walking. They are temporary though and disappear after a bit.\n" +
                "\n" +
                "The Smudge Stick\n" +
                "Use a lighter on smudge sticks inside the Friday Night Funkin room and you will halt it’s activity for a small " +
                "amount of time. Or use it when you feel a little extra scared, and you’ll feel better!\n" +
                "The Candle\n" +
                "It’s a candle! Use a lighter on it to well…light it! Once lit, it will provide light in a small area, " +
                "and can be used to light other candles or smudge sticks. Careful, the Friday Night Funkin can and will blow it out.\n" +
                "The Lighter\n" +
                "Another Essential item. You will need it to light candles and smudge sticks. Be careful when " +
                "dropping or placing it, it can often times glitch out the physics and fly across the map!!\n" +
                "The Thermometer\n" +
                "This Item is used to detect the temperature of a room. A sudden drop in temperature indicates " +
                "the Friday Night Funkin is nearby. Can be useful in determining the Friday Night Funkin’s room, or " +
                "tracking them as they move about, but not required for the Freezing temperatures evidence. Seeing " +
                "your own breath is enough for that.\n" +
                "The Crucifix\n" +
                "The almighty Crucifix!!! Or…your downfall. This guy prevents the " +
                "Friday Night Funkin from entering into it’s hunting mode. The catch, it must be near the Friday Night Funkin to function.\n" +
                "",
                R.drawable.guid1);
               guideItems[2] = new GuideItem(itemNames[2], R.drawable.a2, "If you’re holding one 2 rooms away, don’t expect it to work! To make the best use " +
                "of it, drop it somewhere inside of the Friday Night Funkin’s room. Since it stays in there 80% of the time, " +
                "it will likely prevent a hunt. If you’re already being hunted, it’s too late, God can’t help you now. Hide. HIDE!\n" +
                "\n" +
                "Also, though I have not tested this, you can apparently use the Funkinto shunt the front door open and prevent it " +
                "from locking during a hunt. Try at your own risk!\n" +
                "\n" +
                "Try not to rely on this item too much. Just don’t.\n" +
                "\n" +
                "The Salt\n" +
                "Salt is used to track the movements of the Friday Night Funkin. You will see a footprint appear in the " +
                "salt as a Friday Night Funkin move’s past it. This is useful to see the outerbounds of where the Friday Night " +
                "Funkin is roaming to, or to help confirm what room it is in. It also is useful against wraiths, who cannot be tracked via footprints.",
                "\n" +
                "Tips and Tricks\n" +
                "This will be a slightly unorganized section where I throw things in as I think of them.\n" +
                "\n" +
                "1. Be smart with camera placement. You can gather up to 4 pieces of evidence from the truck with a single camera! " +
                "Place the camera in the Friday Night Funkin room. Try to place it facing a door. Use a UV light or a glowstick to " +
                "illuminate the door so you can see fingerprints. Next to the door, lean an EMF reader and a Friday Night Funkin " +
                "writing book up against the wall.\n" +
                "\n" +
                "This will allow you to see, all from one camera, fingerprints, EMF reading, Friday Night Funkin writing, " +
                "and Friday Night Funkin orbs. I have not tested it yet, but you may even be able to drop an activated " +
                "thermometer in front of the camera and get a reading for freezing temperatures. Just be creative!\n" +
                "",
                R.drawable.guid2);
               guideItems[3] = new GuideItem(itemNames[3], R.drawable.a3, "2. Lay salt in doorways, not in hallways.\n" +
                "\n" +
                "3. Prep your items next to the locations door for quicker access.\n" +
                "\n" +
                "4. EMF readers can be used as an alternative method to tracking the Friday Night Funkin. If you have " +
                "several, you can lay them on the floor much like salt. When it beeps, you know the Friday Night Funkin is there.\n" +
                "\n" +
                "5. Candles and flashlights do not count as light sources for things such as the Spirit Box, Mare, " +
                "Jinn, or cameras***.\n" +
                "\n" +
                "6. I would avoid tripods if you are playing mouse and keyboard. You cannot place them nearly as " +
                "accurately or as well as you can in VR. Which leads me into number…\n" +
                "\n" +
                "7. This game is best experienced in VR. I play in VR 95% of the time, for more reasons than just the " +
                "scare factor alone (the game is scary by itself, 1000x moreso in VR.) In VR, you are able to hold 4 items " +
                "vs 3 (2 on your belt, and 2 in your hands). In VR, you can more easily manipulate objects to lean them how " +
                "you’d like, or place candles and other items more precisely. Lighting things with the lighter is also 10x easier in VR.",
                "\n" +
                "That’s all we are sharing today in Friday Night Funkin Basics Friday Funkin & Tips and Tricks, if there are " +
                "anything you want to add please feel free to leave a comment below and we’ll see you soon.\n" +
                "\n" +
                "To start, two to three players should get together. One player should have the camera, another " +
                "should have the crucifix, the final player can act as bait\n" +
                "\n" +
                "If a party does not have this many players one of the two can still act as the Friday Night Funkin " +
                "bait. In this case, the bait player should be the one with the camera as some " +
                "Friday Night Funkins will only appear when the player is alone\n" +
                "\n" +
                " This can be a great risk to the player's health, so players should only organize a party this way if they must\n" +
                "\n" +
                "After setting up the party, players will need to encourage a Friday Night Funkin to appear. This can be " +
                "especially dangerous as it can trigger a hunt. As long as one of the players has a crucifix, " +
                "a hunt should not happen, or at the very least, be stopped in its tracks. The easiest way to bring out one " +
                "of the spirits is to speak to it. Specifically, to call it by name.\n" +
                "Players can learn each of the spirits' names by simply asking one of the 140 questions. Some questions " +
                "can only be asked in specific situations, like using the ouija board or spirit box. Calling a spirit by its " +
                "name may not be quite enough to draw it out into a physical form though. In this case, players should continue to " +
                "ask the spirit questions.\n" +
                "To know whether the player is getting close to causing the Friday Night Funkin to give chase, have one " +
                "of the players hold a flashlight outside of the room. Once the light source starts to flicker, the apparition will " +
                "appear soon.\n" +
                "The player with the Funkinshould get ready as soon as this happens to run in the room at any moment. " +
                "This is also when the player within the room if they haven't already, should pull out their camera. At " +
                "this point, the players should be able to quickly and easily coordinate their jump on the creature.\n" +
                "Understanding sanity\n" +
                "Sanity is pretty important in the real world, but in Friday Night Funkin that runs doubly true. Spending too " +
                "long in the dark, witnessing spooky events, and interacting with the Friday Night Funkin through questions " +
                "with the Spirit Box or a ouija board will cause your sanity to take a hit. Let it fall too low and you’ll make " +
                "yourself a target for the Friday Night Funkin’s hunts. \n" +
                "The simplest way to keep your sanity topped up is to spend time in well-lit spaces. However, if you turn too " +
                "many lights on in the house, you’ll cause the breaker to trip and plunge the house into darkness. Keep a few key " +
                "spots well lit for players to return to as you head through the house. Oh, and keep an eye out for that pesky " +
                "Friday Night Funkin switching them off on you. \n" +
                "\n" +
                "“Tracking down the Friday Night Funkin room\n" +
                "The spirits you’re after will wander through the halls of the houses they haunt, but one room in particular is " +
                "likely to be their home. Finding this Friday Night Funkin room will be the key to your early actions in each " +
                "level, as it's there that you’ll be best prepared to collect evidence. ”\n" +
                "",
                R.drawable.guid3);
               guideItems[4] = new GuideItem(itemNames[4], R.drawable.a4, "Spooky as it may be, you’re safest early on. " +
                "Split your group up with thermometers and EMF " +
                "readers in hand to sweep through the house, looking " +
                "for signs like footprints, lights switching on or off, " +
                "and so forth. Only once you reckon you’ve found the " +
                "right room should you start deploying cameras and other gear.\n" +
                "Get salty\n" +
                "Salt is your friend when hunting Friday Night Funkins, as " +
                "it’ll cause them to start leaving footprints if they pass " +
                "through it. Use it sparingly, placing piles in the doorways and other chokepoints near the Friday Night Funkin room. " +
                "If you really want to get next level, drop a UV flashlight on " +
                "the floor so that it faces towards the pile. That’ll let you " +
                "see the footprints as soon as they appear, so you can " +
                "track the Friday Night Funkin quickly.\n" +
                "Items work when dropped\n" +
                "To gather evidence and identify your Friday Night Funkin, " +
                "you’ll need to make use of various bits of equipment " +
                "such as the EMF reader, Spirit Box and Friday Night Funkin Writing Book. " +
                "A key system in Friday Night Funkin is that you don’t need to " +
                "be holding these items for them to work. If you think you’ve " +
                "found the Friday Night Funkin room, feel free to switch on " +
                "various evidence collection tools and place them " +
                "around the room. If they’re in the path of the active " +
                "Friday Night Funkin, you’ll be able to get them to work. " +
                "While keeping your hands free for a camera, torch or general " +
                "panicked waving.\n" +
                "Learn your hiding spots\n" +
                "If you aler the Friday Night Funkin enough and your sanity " +
                "drops low, you may initiate a Friday Night Funkin’s hunting " +
                "mode. At this point the tables are turned, and the Friday " +
                "Night Funkin is out to get you. You can flee out of the house " +
                "to escape (provided the door hasn’t locked), but often hiding " +
                "until the hunt ends is your best bet.\n" +
                "It’s easy to get into a panic and make a run for the door, " +
                "but if you’re upstairs or a long way from the door, you’d do " +
                "well to leg it to the nearest cupboard instead. Get inside, " +
                "don’t make a sound (that includes not speaking through " +
                "your microphone), and switch your flashlight off. Not easy " +
                "to do in a panic, sure, but keeping a cool(ish) head is how " +
                "you survive a paranormal assault.",
                "It helps to have a code phrase here to shout to " +
                "your team when someone spots a hunt starting. If " +
                "someone sees the lights start flickering rapidly, they " +
                "should call something to everyone else, warning them that " +
                "it’s time to get out, or get hidden. Wait for the hunt to " +
                "end before you make any more noise.\n" +
                "Toss a crucifix\n" +
                "You might think you know the gist of Funkinuse – " +
                "wave it at the big mean spirit to get it to go away – " +
                "but Friday Night Funkin does things a little differently. " +
                "Rather than keeping it on your person, crucifixes are " +
                "best tossed onto the ground when you think you’ve " +
                "found the Friday Night Funkin room. If the Friday Night Funkin is nearby, " +
                "this should stop it from starting a hunt, though " +
                "these things are far less reliable than you’d really hope. " +
                "If the hunt does kick off, you’ll need to run, so forget " +
                "about waving that thing in its face.\n" +
                "Cameras make the cash\n" +
                "Each job you take will have specific objectives to complete " +
                "with evidence to collect, and those will form the bulk on " +
                "your income if you manage them. However, you can also " +
                "earn plenty of extra money by taking pictures of other " +
                "spooky items in the house. Snap photos of voodoo dolls, " +
                "ouija boards, footprints, and bone DNA to get extra " +
                "money on the side. Just make sure the rooms and items " +
                "are lit and activated where possible before you snap a photo.",
                R.drawable.guid4);
               // This is the last unconditional slot, so with a stored count of 6 the array is
               // full after this assignment.
               guideItems[5] = new GuideItem(itemNames[5], R.drawable.a5, "Those are our beginner tips for Friday Night Funkin. Follow them " +
                "closely and you’ll be bringing in hordes of haunting house money in no time. " +
                "Provided you survive of course. Discovered any other useful tips? " +
                "Share them with us in the comments below so others can learn from your expertise! " +
                "For more tips and tricks, click here to visit our Friday Night Funkin hub page.\n" +
                "EMF Reader\n" +
                "One of the first steps players should take immediately after exiting the truck in " +
                "Friday Night Funkin is to grab an EMF Reader and cover as much ground as they can. With stronger signals, " +
                "the EMF Reader can give players an idea of what path the Friday Night Funkin takes in its haunting, " +
                "and what room it dwells in.\n" +
                "",
                "EMF Level 5 is evidence that can identify a particular Friday Night Funkin in Friday Night Funkin, " +
                "with it being a choice of Phantom, Banshee, Revenant, Jinn, Shade, and Oni.\n" +
                "Video cameras\n" +
                "Cameras are essential for safe surveillance of a location and monitoring key locations. " +
                "One of the first steps a group of players should take, is to strategically place the camera in areas " +
                "with multiple sightlines into rooms and hallways.  Giant rooms and particular hallways with heavy " +
                "traffic also have high value when using the camera in Friday Night Funkin.\n" +
                "While safety and passivity are great when sitting in the truck, the cameras’ main use in Friday " +
                "Night Funkin is to find Friday Night Funkin Orbs. These yellow Friday Night Funkin Orbs will eliminate half " +
                "of the other Friday Night Funkins and leave you with a roster of Phantom, Jinn, Yurei, Shade, and Mare. The " +
                "only way to see Friday Night Funkin Orbs is to toggle night vision on the camera when sitting in the truck. " +
                "You won’t always see the Friday Night Funkin Orbs, since not all Friday Night Funkins use this piece of evidence.\n" +
                "",
                R.drawable.guid5);

               // Re-reads the count from preferences. Because the first-launch branch used commit,
               // this returns the same value the array was sized with, for example 6 on a first
               // launch rather than -1.
               itemIndex = prefs.preferences.getInt("index", -1);
        // Each gate unlocks two more slots, and a count of at least 8 fills slots 6 and 7. The
        // gates are nested, so counts of 10 and 12 must pass through this one first.
        if (itemIndex >= 8){
            guideItems[6] = new GuideItem(itemNames[6], R.drawable.a6, "Asking the right questions\n" +
                    "If you enjoy this aspect of the game, you might need help. Asking Friday Night Funkin questions " +
                    "in Friday Night Funkin is a stressful and jarring experience. To coax the Friday Night Funkin to interact " +
                    "with you, grab a Spirit Box and place it in a room with spectral traffic. " +
                    "You’ll know the Spirit Box locks in on the Friday Night Funkin when a frequency freezes.",
                    "Place the Spirit Box on the floor and turn the lights off. Ask it some questions like:\n" +
                            "\n" +
                            "What do you want?\n" +
                            "Do you want us here?\n" +
                            "Should we leave?\n" +
                            "Where are you?\n" +
                            "Give us a sign?\n" +
                            "Speak to us/me.",
                    R.drawable.guid6);
                    guideItems[7] = new GuideItem(itemNames[7], R.drawable.a7, "If the Friday Night Funkin answers even one question, check that off as evidence in the journal. " +
                    "Spirit Box counts as evidence that could identify Wraith, Spirit, Poltergeist, Jinn, Mare, Demon, and Oni. " +
                    "After you get that answer, don’t feel the need to chat further with the Friday Night Funkin unless you’re " +
                    "willing to provoke a Hunt. If the Friday Night Funkin says it wants to kill, immediately hide.\n" +
                    "Cold breath\n" +
                    "The thermometer is a great tool to narrow down where a Friday Night Funkin dwells in Friday Night Funkin. " +
                    "The colder the temperature drops, the more likely it is that the Friday Night Funkin is using the room or path, " +
                    "or is hanging around with you. If the room drops below 3 Celsius, you can guarantee freezing temperatures as evidence " +
                    "in identifying the Friday Night Funkin.\n" +
                    "If you don’t have a thermometer, visible breath is a slam dunk indicator of freezing temperatures, and therefore " +
                    "evidence. With that you can identify the Friday Night Funkin in Friday Night Funkin as a either a Demon, Banshee, " +
                    "Wraith, Phantom, Yurei, or Mare.",
                     "\n" +
                    "Friday Night Funkin writing\n" +
                    "Don’t ask the Friday Night Funkin to play Tic-Tac-Toe. Use the Friday Night Funkin Writing Book as a tool to identify " +
                    "which Friday Night Funkin you’re dealing with by simply placing it on the ground and either leaving it be, or asking " +
                    "the right questions. If weird symbols pop up, and if they pop up early in the game, you might want to hurry up because " +
                    "it’s an ultra aggro Demon.",
                    R.drawable.guid7);
                    // Nested inside the gate for 8, so a count of at least 10 fills slots 8 and 9
                    // in addition to slots 6 and 7.
                    if (itemIndex >= 10){
                            guideItems[8] = new GuideItem(itemNames[8], R.drawable.a8, "Any minor interaction or note in the book is evidence and " +
                            "identifies Demon, Spirit, Revenant, Shade, Oni, and Yurei.\n" +
                            "Fingerprints\n" +
                            "The UV Light and Glowstick can show spectral activity if certain Friday Night Funkins choose to open or " +
                            "close doors, flip light switches, and knock on windows in Friday Night Funkin. This is simple evidence to gather, " +
                            "and you can gain some extra money if photographs are taken of the fingerprints\n" +
                            "This evidence narrows the Friday Night Funkins down to Banshee, Wraith, Spirit, Poltergeist, and Revenant. Don’t " +
                            "think you’ll be able to see extras like you’re in CSI, though. The UV Light only shows fingerprints and nothing else.\n" +
                            "Quirks\n" +
                            "As you play Friday Night Funkin, you’ll be able to identify Friday Night Funkins based on quirks unique to their class. " +
                            "As mentioned above, the Demon is super aggressive and can trigger a Hunt early in the game. Having your neck snapped within " +
                            "the first little bit strongly indicates to your team what Friday Night Funkin you’re dealing with. If a Friday Night Funkin " +
                            "starts throwing items around in a room, there’s a strong chance it’s a Poltergeist. If you take a photo of a Friday Night Funkin " +
                            "while it’s not in a hunting phase, and it never shows up again, you just made a Phantom disappear.\n" +
                            "",
                            "Like with anything, experience goes a long way in figuring out best practices to deal with a Friday " +
                            "Night Funkin in Friday Night Funkin. The best method is to go in with a plan, work with purpose, assign roles, " +
                            "and have a keen eye and mind.",
                            R.drawable.guid8);
                            guideItems[9] = new GuideItem(itemNames[9], R.drawable.a9, "Friday Night Funkin is a puzzle and you need to find some pieces to solve it. " +
                            "If some steps don’t work but two others narrow it down to two Friday Night Funkin choices, adjust your " +
                            "strategy and tactics to find the results you want to find.Friday Night Funkin is a Friday Night Funkin" +
                            " hunting horror game where you and up to 3 friends can hunt down and identify Friday Night Funkins. This game" +
                            " can also be played in VR, which seems like a blast. I hope to get a VR headset soon so I can try it for myself.\n" +
                            "",
                            "There are three difficulties for Friday Night Funkin hunting missions: amateur, intermediate (unlocked at " +
                            "level 10), and professional (unlocked at level 15). Amateur gives you a 5-minute grace period from when you open the " +
                            "door and enter the house until the Friday Night Funkin starts to become active. The Friday Night Funkin activity is based " +
                            "on how low your sanity is. Sanity starts at 100% and will decrease over time, but on the amateur and intermediate difficulties, " +
                            "the grace periods help keep your sanity high (and as a result, the Friday Night Funkin activity low). On intermediate that grace " +
                            "period drops to 2 minutes, and on professional it is a whopping 0 minutes…",
                                R.drawable.guid9);
                // Innermost gate: a count of at least 12 fills slots 10 and 11, the highest slots
                // this method assigns.
                if (itemIndex >= 12){

                    guideItems[10] = new GuideItem(itemNames[10], R.drawable.a10, "you start in the van where you can grab your items, view the objectives for " +
                    "the current mission, and develop a plan to track down and identify the Friday Night Funkin. " +
                    "The white board will highlight your four objectives (one of which is always to identify the " +
                    "type of Friday Night Funkin you are dealing with), as well as give you the name of the Friday Night Funkin " +
                    "and whether or not the Friday Night Funkin prefers to be with people alone or in groups. Be sure " +
                    "to remember this information,for the Friday Night Funkin’s name can anger it and make it more likely " +
                    "to show itself for pictures, etc. Knowing whether it likes solo Friday Night Funkin hunters or everyone will influence " +
                    "how you use items later on.\n" +
                    "\n" +

                    "The van is your safe place: there is a computer to view cameras (top image on right), a white board to reference your objectives " +
                    "(middle image on right), and a panel that shows you you and your teammates’ sanity, the map layout (and where any player in the " +
                    "building is on the map), \n",
                    "the Friday Night Funkin activity level (which ranges from 0-10), and sound sensor activity (bottom image on right). " +
                    "Note that for sound sensor activity, sensors must first be placed down and then activated by a player or the Friday " +
                    "Night Funkin in order to show anything, however.",
                     R.drawable.guid10);
                          // Slot 11 completes the twelve-entry list. advanceIndex stops at 12, so
                          // no count written by this class asks for more slots than are filled
                          // here.
                          guideItems[11] = new GuideItem(itemNames[11], R.drawable.a11,
                          "Before you begin: also be sure to grab the keys on the table to the left of the computer. Otherwise, you will not " +
                           "be able to open the door!",
                           "You have various items you can use in your missions, such as a UV light to look for Friday Night Funkin fingerprints, or " +
                                   "a Funkinto help protect yourself from when the Friday Night Funkin tries to hunt for you. Some of these items will " +
                                   "be crucial to identifying the type of Friday Night Funkin you are looking for in each mission, and you can only " +
                                   "carry a maximum of 3 items at once.\n" +
                                   "Each Friday Night Funkin has three specific pieces of evidence that can be used to identify it and differentiate it " +
                                   "from the other Friday Night Funkin types. These are where the items come in, since some of them are used to interact " +
                                   "with the Friday Night Funkin to get evidence about the type of Friday Night Funkin that you are dealing with. " +
                                   "You can log information about how the Friday Night Funkin interacts with these items in your journal, so you can then " +
                                   "focus on other objectives or continue to try and identify the Friday Night Funkin.\n" +
                                   "",
                                    R.drawable.guid11);


                }
                   
                    
        }
        }

        // Runs only after all slots for the current count are assigned. The adapter receives the
        // array itself, so its size is fixed for this instance.
        RecyclerView rv = findViewById(R.id.recyclerView);
        GuideAdapter adapter = new GuideAdapter(guideItems, this);
        // setHasFixedSize matches how this screen works, because the item count never changes
        // during one instance; the list only grows through a restart.
        rv.setHasFixedSize(true);
        // Vertical and not reversed, so slot 0 appears at the top of the list.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.main, menu );
        // Returning true displays the inflated menu. The ids handled in onOptionsItemSelected are
        // expected in R.menu.main.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new ShareRateHelper is built on every selection, even when the settings entry, which
        // does not use it, is chosen.
        ShareRateHelper shareRateHelper = new ShareRateHelper(this);

        // Ids other than rate, share and settings match no case and do nothing.
        switch (item.getItemId()) {
            case R.id.action_rate:
                shareRateHelper.rate();
                break;
            case R.id.action_share:
                shareRateHelper.share();
                break;
            case R.id.settings:
                // Opens Settings without finishing this activity. A changed theme or font
                // preference takes effect here only on the next onCreate, since both are read only
                // there.
                startActivity(new Intent(this, com.TaltaZa.FNTaltaZa.Activity.Settings.class));
                break;
        }

        // Returns true for every item, including ids the switch does not match, so the framework
        // treats each selection as handled here.
        return true;
    }

    /**
     * Runs the startup task immediately when the activity starts
     */
    @Override
    public void onStart(){
        // Runs before super.onStart. Together with the delayed post from onCreate, the runnable
        // executes twice on launch, and again on every onStart after the activity returns from the
        // background.
        startupRunnable.run();
        super.onStart();
    }

    /**
     * Show info snackbar with given text
     * @param snackbarText Text to display
     */
    public void showSnackbar(String snackbarText){

        // The customSnac view must be present in activity_main, because make throws
        // IllegalArgumentException when it finds no suitable parent.
        snackbar = Snackbar.make(findViewById(R.id.customSnac), snackbarText, Snackbar.LENGTH_LONG);
        // The background uses colorPrimaryDark, resolved through ContextCompat with this activity
        // as the context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // Resources.getColor without a theme argument reads the plain white color resource used
        // for the action text.
        int color = getResources().getColor(R.color.white);
        ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
        // The snackbar is shown before its action is set up. The label, visibility and listener
        // below are applied to this same instance after it is already on screen.
        snackbar.show();

        // set what happens when Dismiss button is clicked
        View.OnClickListener listener = new DismissListener(this);
        // Child 0 of the snackbar view is cast to SnackbarContentLayout to reach the action
        // TextView. This relies on the Material snackbar's internal view structure, and the cast
        // throws ClassCastException if that structure differs.
        TextView textView = ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView();
        // The label is a fixed non-empty literal, so the else branch runs: the action view is made
        // visible and labelled, and DismissListener, bound to this activity, is attached through
        // setAction.
        if (TextUtils.isEmpty("Dimiss")) {
            textView.setVisibility(View.GONE);
            textView.setOnClickListener(null);
            snackbar.setAction(null, null);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("Dimiss");
            snackbar.setAction("Dimiss", listener);
        }
    }

    /**
     * Steps the stored count from 6 to 8, 8 to 10 and 10 to 12, reading the preference rather than
     * trusting the field. Each step commits before markGuideAndRestart, so the new instance reads
     * the new value. Any other value, including 12 or the unset -1, only shows a toast. MaxIndex
     * is not consulted here; only the show-more row uses it.
     */
    public static void advanceIndex(MainActivity activity){
        activity.itemIndex = activity.prefs.preferences.getInt("index",-1);
        // For example, from 8 this commits 10 and restarts, and the new onCreate then fills slots
        // 0 to 9.
        switch (activity.itemIndex) {
            case 6:
                SharedPreferences.Editor Editor6 = activity.prefs.preferences.edit();
                Editor6.putInt("index", 8);
                Editor6.commit();
                activity.markGuideAndRestart();
                break;
            case 8:
                SharedPreferences.Editor Editor8 = activity.prefs.preferences.edit();
                Editor8.putInt("index", 10);
                Editor8.commit();
                activity.markGuideAndRestart();
                break;
            case 10:
                SharedPreferences.Editor Editor10 = activity.prefs.preferences.edit();
                Editor10.putInt("index", 12);
                Editor10.commit();
                activity.markGuideAndRestart();
                break;
            default:
                Toast.makeText(activity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These static accessors take the activity as a parameter and return its field's current
     * value. isOnline therefore reports what that instance's onCreate found.
     */
    public static boolean isOnline(MainActivity activity){
        return activity.online;
    }

    /**
     * Returns the data source created in onCreate, or null if onCreate has not yet run for this
     * instance.
     */
    public static GuideDataSource getDataSource(MainActivity activity){
        return activity.dataSource;
    }

    public static ImageButton getShowMoreButton(MainActivity activity){
        return activity.showMoreButton;
    }

    /**
     * The handler is a final field set at construction, so this returns a non-null handler for any
     * constructed activity.
     */
    public static Handler getHandler(MainActivity activity){
        return activity.handler;
    }

    /**
     * Writes the hint flag ("Friday Funkin") and then replaces this activity with a fresh MainActivity. A new
     * instance is needed because the adapter was handed a fixed-size array, which only a new
     * onCreate rebuilds at the new length.
     */
    public final void markGuideAndRestart(){
        // The flag is committed synchronously before the new activity starts, so the new
        // instance's onCreate reads 1 and shows the hint.
        SharedPreferences.Editor preferenceEditor = prefs.preferences.edit();
        preferenceEditor.putInt("Friday Funkin", 1);
        preferenceEditor.commit();
        // An explicit intent for this same class with no extras, since the new instance reads
        // everything it needs from preferences.
        Intent iStartingActivity = new Intent(this, MainActivity.class);

        startActivity(iStartingActivity);
        // finish removes the old instance, so pressing Back does not return to the shorter list.
        finish();
    }




}
