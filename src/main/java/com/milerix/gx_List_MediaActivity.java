/*
 * Shows the .avi files in the WiFiUFO/UFO_Video folder on external storage as an expandable list,
 * grouped by the day each file was last modified, and lets the user play one, delete one, or
 * select and delete several. Day labels live in group and the matching file holders in child, two
 * lists aligned by index and handed to FileAdapter; each insert or removal touches both before the
 * adapter is notified. deleteFlag switches between two modes: in normal mode taps open files and
 * long presses offer single deletion; in selection mode checkboxes show and checkedAmount follows
 * a broadcast. ConfigureParameter.APP picks one of two layouts, with image or text buttons for
 * back and delete.
 */
package com.milerix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telnotra.ConfigureParameter;
import com.telnotra.ConfigureUtil;
import com.gx_ExList.CHolder;
import com.gx_ExList.FileAdapter;
import com.keyu_ufo.R;
import com.language_util.StringsFollowLanguage;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class gx_List_MediaActivity extends Activity {
	
	/**
	 * Replaced by initData once files are loaded, so handlers read this field at call time rather
	 * than keeping an earlier adapter.
	 */
	FileAdapter adapter=null;
    /**
     * Day labels in java.sql.Date text form; the label at index i belongs to the file list at
     * child.get(i).
     */
    List<String> group; 
    List<List<CHolder>> child; 
    /**
     * Holds the file list being edited by ChildAdd or ChildDelete.
     */
    List<CHolder> temp; 
    ExpandableListView expandList;
 
    private RelativeLayout topRelativeLayout = null ;
	private TextView   borderTextView  = null ;
    private  TextView cancleTextView, deleteTextView;
    private  ImageView cancleImageView, deleteImageView;
    private  TextView selectedAmountTextView;	
    /**
     * Screen size in pixels, read only in the non-SM_UFO layout to scale the button margins.
     */
    private int Width, Height;
    private TextView notice=null;
    /**
     * True while in selection mode, where checkboxes show and taps toggle them instead of opening
     * files.
     */
    private boolean deleteFlag=false;
    /**
     * Number of checked items, raised and lowered by the broadcast receiver and reset to zero on
     * leaving selection mode or after a batch delete.
     */
    private int checkedAmount=0;
    private int switchLanguage;
    private gx_PreferenServer preferenceServer=null;
    public static final String FILE_NAME_FLAG="FILE_NAME_FLAG";
	public static final int MENU_ADD      = Menu.FIRST;
	public static final int MENU_DELETE   = Menu.FIRST + 1;
	
	/**
	 * Must run before the FileAdapter is built, since the adapter is given these lists.
	 */
	public void initialData()
    {
        group = new ArrayList<String>();
        child = new ArrayList<List<CHolder>>();  
    } 
    /**
     * Starts a new day group with an empty file list; the holder passed in is not stored here, and
     * files are added later through ChildAdd.
     */
    public void addInfo(String g,CHolder mCHolder){
    	group.add(g);
    	List<CHolder> item = new ArrayList<CHolder>();
		child.add(item);
    }
    /**
     * Appends the holder only when indexOf finds no equal entry, so the same holder is not listed
     * twice under one day.
     */
    public void addInfo( CHolder mCHolder,  List<CHolder> childList){
    	int location = childList.indexOf(mCHolder);
        if (location == -1) {
        	childList.add(mCHolder);
        }
    }
    /**
     * Adds a file to the group at location, using the list the adapter returns for that group;
     * addInfo skips duplicates.
     */
    private void ChildAdd(int location,CHolder mCHolder) {
		temp= adapter.getChildList(location);
		group.set(location,group.get(location));
		addInfo(mCHolder,temp);  	
	}
    
    /**
     * Removes one file row. When its day has no files left, the label and its child entry are
     * removed together so the two lists stay aligned, and the empty-folder notice appears once
     * nothing remains.
     */
    private void ChildDelete(int grouplocation,int childlocation) {
    	temp= adapter.getChildList(grouplocation);
		group.set(grouplocation,group.get(grouplocation));
		temp.remove(childlocation);  
		if(temp.size()==0){
			group.remove(grouplocation);
			child.remove(grouplocation);  
			if(group.size()==0&&child.size()==0){   //no any file
				Toast.makeText(getApplicationContext(), "No File!", 2000).show();
				notice.setVisibility(View.VISIBLE);
			}
		}
		adapter.notifyDataSetChanged();
	}
    
	/** Called when the activity is first created. */
    Activity activity;
	/**
	 * Order matters here: the no-title feature and window flags are set before setContentView, the
	 * lists exist before the adapter, and initView loads files before the groups are expanded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if(ConfigureParameter.APP==ConfigureUtil.SM_UFO)
		   setContentView(com.gx_xinxun_hak.R.layout.gx_list_media_sm);
		else
		   setContentView(com.gx_xinxun_hak.R.layout.gx_list_media);
		StringsFollowLanguage.initLanguage(this);
		preferenceServer=new gx_PreferenServer(this);
        switchLanguage=preferenceServer.getLanguageSwitch();
        activity=this;
        notice=(TextView) findViewById(com.gx_xinxun_hak.R.id.mnotice);
        expandList=(ExpandableListView) findViewById(com.gx_xinxun_hak.R.id.LMedia);  
        expandList.setGroupIndicator(null);
        // GroupClicked consumes every group tap, so groups cannot be collapsed.
        expandList.setOnGroupClickListener(new GroupClicked());
        expandList.setOnChildClickListener(new ChildClicked()); 
        expandList.setOnItemLongClickListener(new ItemLongClicked());
    	initialData();
        adapter=new FileAdapter(this,group,child,2);
        expandList.setAdapter(adapter);
        initView();
        // Expands every group so all files show at once; the count is read after initView has
        // filled the list.
        int groupCount =expandList.getCount();
		for(int i=0;i<groupCount;i++){
			expandList.expandGroup(i);
		}
		if(ConfigureParameter.APP==ConfigureUtil.SM_UFO){
			cancleImageView=(ImageView)findViewById(com.gx_xinxun_hak.R.id.cancle_button);
			deleteImageView=(ImageView) findViewById(com.gx_xinxun_hak.R.id.delete_button);
			selectedAmountTextView=(TextView)findViewById(com.gx_xinxun_hak.R.id.selected_amount);
			cancleImageView.setOnClickListener(cancleImageClickListener);
			deleteImageView.setOnClickListener(deleteImageClickListener);
		}else{
			{	
				//Screen pixels
				DisplayMetrics dm = getResources().getDisplayMetrics();
				Width = dm.widthPixels;
				Height = dm.heightPixels;
			}
			topRelativeLayout = (RelativeLayout)findViewById(com.gx_xinxun_hak.R.id.top);
			borderTextView = (TextView)findViewById(com.gx_xinxun_hak.R.id.border1);

			cancleTextView = (TextView)findViewById(com.gx_xinxun_hak.R.id.cancle_button);
			deleteTextView = (TextView)findViewById(com.gx_xinxun_hak.R.id.delete_button);

			cancleTextView.setOnClickListener(cancleOnClickListener);
			deleteTextView.setOnClickListener(deleteOnClickListener);


			cancleTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.back_string));
			deleteTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.select_string));

			// Margins scale with the screen: a 1080 by 1920 display gives 1080/60 = 18 horizontal
			// and 1920/100 = 19 vertical pixels, with integer division dropping the fraction.
			int margin1 = Width/60;
			int margin2 = Height/100;
			int textSize =25;

			//flexible cancle/delete button text margin
			LayoutParams lp; 
			lp = (LayoutParams)cancleTextView.getLayoutParams();
			lp.setMargins(margin1, margin2, 0, margin2);
			cancleTextView.setLayoutParams(lp);
			cancleTextView.setTextSize(textSize);


			lp = (LayoutParams)deleteTextView.getLayoutParams();
			lp.setMargins(0, margin2, margin1, margin2);
			deleteTextView.setLayoutParams(lp);
			deleteTextView.setTextSize(textSize);


		}
        // Listens for checkbox changes so checkedAmount and the delete label stay current;
        // onDestroy unregisters it.
        IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("CHECKED_AMOUNT_CHANGED_ACTION");
		registerReceiver(CheckAmountChangedBoardcastReceiver, mIntentFilter);
	}
	
	/**
	 * Asks before deleting one file. The File is read from the adapter before ChildDelete runs,
	 * because afterwards the same indices would point at another row or at none.
	 */
	private void Delete_Dialog(final int childlocation,final int grouplocation) {
		Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Prompt!");
		ad.setMessage("Delete file ?");
		ad.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				File file=((CHolder) adapter.getChild(grouplocation, childlocation)).file;
				ChildDelete(grouplocation, childlocation);
				file.delete();
				adapter.notifyDataSetChanged();
				// Rescans the folder so the media store drops the deleted file.
				updateMediaFile();
			}
		});
		ad.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		ad.create().show();
	}

	/**
	 * Deletes every checked file after confirmation. Each day list is walked with iterators so
	 * items can be removed during the walk. A day left empty loses its label at the same index
	 * before its file list is removed, keeping group and child aligned.
	 */
	private void removeMutilDialog() {
		Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Prompt!");
		ad.setMessage("Delete files ?");
		ad.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Iterator<List<CHolder>> g_Iterator = child.iterator();
				while(g_Iterator.hasNext()){
					List<CHolder> temp =g_Iterator.next();
					int grouplocation=child.indexOf(temp);
					Iterator<CHolder> c_Iterator=temp.iterator();
					while(c_Iterator.hasNext()){
						CHolder temp1 =c_Iterator.next();
					     if(temp1.checked){
							temp1.file.delete();
							c_Iterator.remove();
						}  
					}  
					if (temp.isEmpty()) {
						group.remove(grouplocation);  
						g_Iterator.remove();  
	                }

				}
				if(group.size()==0&&child.size()==0){   //no any file
					Toast.makeText(getApplicationContext(), "No File!", 2000).show();
					notice.setVisibility(View.VISIBLE);
				}
				// All checked items are gone, so the count restarts at zero before the label is
				// refreshed.
				checkedAmount=0;
				adapter.notifyDataSetChanged();
				updateMediaFile();
				setAmountText();
			}			
		});
		ad.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		ad.create().show();
	}
	/**
	 * Passes the video folder path to the media scanner, with no MIME types and no completion
	 * callback.
	 */
	private void updateMediaFile(){
		String files[]=new String[1];
		files[0]=getMediaAbsolutePath();
		MediaScannerConnection.scanFile(gx_List_MediaActivity.this,files, null, null);
	}	
	/**
	 * Loads the fixed video folder under external storage into the list.
	 */
	private void initView() {
		File sdcardDir =Environment.getExternalStorageDirectory();						
		File folder=new File(sdcardDir.getPath()+"/WiFiUFO/UFO_Video/");
		initData(folder);

	}
	
	/**
	 * Same folder that initView loads, returned as a path for the media scanner.
	 */
	private String getMediaAbsolutePath() {
		File sdcardDir =Environment.getExternalStorageDirectory();						
		File folder=new File(sdcardDir.getPath()+"/WiFiUFO/UFO_Video/");
		return folder.getPath();
	}
	public static boolean RootCommand(String command){
		Process process = null;

		DataOutputStream os = null;

			try{
				process= Runtime.getRuntime().exec("su");
				os= new DataOutputStream(process.getOutputStream());
				os.writeBytes(command + "\n");
				os.writeBytes("exit\n");

				os.flush();
				process.waitFor();
			}  catch(Exception e) {
				return false;
			}
			finally{
				try{
					if(os != null){
						os.close();
					}
					process.destroy();
				} catch(Exception e) {
					e.printStackTrace();
					}
				}
			return true;
	
	}
	/**
	 * Builds the list in two passes. The first creates one group per distinct modification day of
	 * the .avi files, and the adapter is then rebuilt. The second adds each file under the group
	 * whose label equals its day. For example, two files from one day and one from another give
	 * two groups holding two files and one file.
	 */
	private void initData(File folder) {
		FileFilter fileFilter=new FileFilter(){
			public boolean accept(File file){
				// Lowercasing the whole path makes the extension test case-insensitive, so .AVI
				// also matches.
				return file.isFile() && file.getAbsolutePath().toLowerCase().endsWith(".avi"); 		
			}
		};
		// listFiles returns null when the folder is missing or unreadable, and the check below
		// treats that like an empty folder.
		File[] filterFiles= folder.listFiles(fileFilter);
				
		if (filterFiles != null && filterFiles.length > 0) {		
			for (File file : filterFiles) {
				// java.sql.Date renders the timestamp as year-month-day text, so files from the
				// same day share one label.
				String date = new java.sql.Date(file.lastModified()).toString();
				if(group.indexOf(date)==-1){				
					CHolder mCHolder	= new CHolder();
					mCHolder.file		=file;
					addInfo(date, mCHolder);
					
				}			}
			adapter=new FileAdapter(this,group,child,2);
        	expandList.setAdapter(adapter);
			for (File file : filterFiles) {
				String date = new java.sql.Date(file.lastModified()).toString();				
				for (int i = 0; i < group.size(); i++) {
					if (date.equals(group.get(i))) {
						CHolder mCHolder= new CHolder();
						mCHolder.file=file;
						this.ChildAdd(i,mCHolder);
						break;
					}
				}
			
			}
		}
		// Shows the notice when no .avi file was found.
		if(group.size()==0&&child.size()==0){     //no any file
			notice.setVisibility(View.VISIBLE);
			}
			
		}


	/**
	 * Opens the video in an external player through a content Uri. The authority is the package
	 * name plus .fileprovider, and the read grant lets the receiving app open the file.
	 */
	private void openFile(final File file) {

		Intent it = new Intent(Intent.ACTION_VIEW);
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
		it.setDataAndType(uri, "video/*");
		it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(it);
	}
		

	/**
	 * Back leaves selection mode, otherwise returns to the list selection screen
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first leaves selection mode, clearing every checkbox and the count; a second Back
		// finishes this screen and starts gx_Select_ListActivity. True is returned for every key
		// code, so other keys are consumed too.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (deleteFlag) {
				deleteFlag = false;		
				if(ConfigureParameter.APP==ConfigureUtil.SM_UFO){			
					selectedAmountTextView.setVisibility(View.INVISIBLE);
					deleteImageView.setImageResource(R.drawable.remove);
				}else{
					deleteTextView.setTextColor(Color.BLUE);
					deleteTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.select_string));
					cancleTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.back_string));
				}				
				for(int i=0;i<child.size();i++){
					List<CHolder> list=child.get(i);
					for (int j = 0; j < list.size(); j++) {
						list.get(j).checkBoxVisibility = View.GONE;
						list.get(j).checked = false;
					}
				}
				checkedAmount=0;
				adapter.notifyDataSetChanged();
				return true;
			}
			StartIntent(this,gx_Select_ListActivity.class);

		}
		return true;

	}
	
	/**  
	 * ExpandableListView group listener
	 */
	private class GroupClicked implements OnGroupClickListener {  
		@Override  
		public boolean onGroupClick(ExpandableListView parent, View v,  
				int groupPosition, long id) {  
			return true ;  
		}  
	}
	
	/**  
	 * ExpandableListView child Item listener 
	 */
	private class ChildClicked implements OnChildClickListener {  
		@Override  
		public boolean onChildClick(ExpandableListView parent, View v,  
				int groupPosition, int childPosition, long id) {
			if(!deleteFlag){
				File file	= ((CHolder) adapter.getChild(groupPosition, childPosition)).file;
				if(!file.canRead()){
					new AlertDialog.Builder(gx_List_MediaActivity.this)	
					.setTitle("Prompt")
					.setMessage("No right")
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();

				}
				else{
					if(file.isDirectory()){
						initData(file);
					}
					else{
						openFile(file);
					}
				}
			}else{
				boolean checked = child.get(groupPosition).get(childPosition).checked;
				child.get(groupPosition).get(childPosition).checked = !checked;
				child.get(groupPosition).get(childPosition).checkBox.setChecked(!checked);
			}
			return false;  
		}  
	}  

	/**
	 * A long press offers single deletion only outside selection mode; when the adapter gives a
	 * child position of -1, no dialog is shown.
	 */
	private class ItemLongClicked implements OnItemLongClickListener {
		public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
			if(!deleteFlag){
				int  childlocation=adapter.getChildPosition(view);	
				int	 grouplocation=adapter.getGroupPosition(view);	
				if(childlocation!=-1){
					Delete_Dialog(childlocation,grouplocation);
				}
			}
			return true;
		}
		
     }
	/**
	 * Finishes this activity before starting the target, so returning from the target does not
	 * come back here.
	 */
	private void StartIntent(Context packageContext,Class<?> cls) {
		this.finish();
		Intent intent = new Intent(packageContext,cls);
		startActivity(intent);
	}

    /**
     * Builds the delete label with the count; for example, three checked items give the delete
     * string followed by (3).
     */
    private String getDeleteText(){
    	String deleteStr=StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.delete_string);
    	deleteStr=deleteStr+"(";
    	deleteStr=deleteStr+checkedAmount;
    	deleteStr=deleteStr+")";
    	return deleteStr;
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(CheckAmountChangedBoardcastReceiver);  
	}
	
	public void scanDirAsync(Context ctx, String dir) {
	    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	    scanIntent.setData(Uri.fromFile(new File(dir)));
	    ctx.sendBroadcast(scanIntent);
	}

	/**
	 * Counts checkbox changes for media items: a CHECKED_CHANGED extra of true adds one, and false
	 * or a missing extra subtracts one. The label is refreshed after every received intent.
	 */
	public BroadcastReceiver CheckAmountChangedBoardcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action.equals("CHECKED_AMOUNT_CHANGED_ACTION")
					&& intent.getStringExtra("ITEM_TYPE").equals("MEDIA_TYPE")) {
				if (intent.getBooleanExtra("CHECKED_CHANGED", false)) {
					checkedAmount++;
				} else {
					checkedAmount--;
				}
			}
			setAmountText();
		}
	};
	/**
	 * SM_UFO back button: leaves selection mode the same way Back does, otherwise returns to
	 * gx_Select_ListActivity.
	 */
	private OnClickListener cancleImageClickListener=new OnClickListener(){
		public void onClick(View v) {
			if (deleteFlag) {
				deleteFlag = false;		
				selectedAmountTextView.setVisibility(View.GONE);
				deleteImageView.setImageResource(R.drawable.remove);	
				for(int i=0;i<child.size();i++){
					List<CHolder> list=child.get(i);
					for (int j = 0; j < list.size(); j++) {
						list.get(j).checkBoxVisibility = View.GONE ;
						list.get(j).checked = false;
					}
				}
				checkedAmount=0;
				adapter.notifyDataSetChanged();
				return;
			}
			StartIntent(activity,gx_Select_ListActivity.class);
		}
	};
		
		
	/**
	 * SM_UFO delete button: the first press enters selection mode and shows the count. Later
	 * presses open the batch delete dialog, or show a toast when nothing is checked.
	 */
	private OnClickListener deleteImageClickListener=new OnClickListener(){
		public void onClick(View v) {
			if (!deleteFlag) {
				deleteFlag = true;		
				selectedAmountTextView.setText(checkedAmount+"");
				selectedAmountTextView.setVisibility(View.VISIBLE);
				deleteImageView.setImageResource(R.drawable.removeen);	
				for(int i=0;i<child.size();i++){
					List<CHolder> list=child.get(i);
					for (int j = 0; j < list.size(); j++) {
						list.get(j).checkBoxVisibility = View.VISIBLE;
					}
				}
				adapter.notifyDataSetChanged();
			}else{
				if (checkedAmount==0) {
					Toast.makeText(getApplicationContext(),
							"Please select media!", Toast.LENGTH_SHORT).show();
					return;
				}
				removeMutilDialog();
			}
		}
		};
			/**
			 * Text back button, with the same two steps as Back: leave selection mode, or go to
			 * the list selection screen.
			 */
			private OnClickListener cancleOnClickListener = new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (deleteFlag) {
						deleteFlag = false;		
						// Blue marks normal mode; the delete button turns red in selection mode.
						deleteTextView.setTextColor(Color.BLUE);
						deleteTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.select_string));
						cancleTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.back_string));
						for(int i=0;i<child.size();i++){
							List<CHolder> list=child.get(i);
							for (int j = 0; j < list.size(); j++) {
								list.get(j).checkBoxVisibility = View.GONE ;
								list.get(j).checked = false;
							}
						}
						checkedAmount=0;
						adapter.notifyDataSetChanged();
						return;
					}
					StartIntent(activity,gx_Select_ListActivity.class);
				}
			};
			/**
			 * Text delete button: the first press enters selection mode, turning the label red and
			 * showing the count. Later presses delete the checked files after confirmation.
			 */
			private OnClickListener deleteOnClickListener = new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!deleteFlag) {
						deleteFlag = true;
						deleteTextView.setTextColor(Color.RED);
						deleteTextView.setText(getDeleteText());
						cancleTextView.setText(StringsFollowLanguage.getString(com.gx_xinxun_hak.R.string.cancel_string));
						for(int i=0;i<child.size();i++){
							List<CHolder> list=child.get(i);
							for (int j = 0; j < list.size(); j++) {
								list.get(j).checkBoxVisibility = View.VISIBLE;
							}
						}
						adapter.notifyDataSetChanged();
					}
					else{
						if (checkedAmount==0) {
							Toast.makeText(getApplicationContext(),
									"Please select video!", Toast.LENGTH_SHORT).show();
							return;
						}
						removeMutilDialog();
					}
				}
			};
	/**
	 * Tells callers whether selection mode is on.
	 */
	public boolean getDeleteFlag() {
		return deleteFlag;
	}
	
	/**
	 * Shows the count in whichever widget the current layout has.
	 */
	private void setAmountText(){
		if(ConfigureParameter.APP==ConfigureUtil.SM_UFO){			
			selectedAmountTextView.setText(checkedAmount+"");
		}else{
			deleteTextView.setText(getDeleteText());
		}
	}
}
