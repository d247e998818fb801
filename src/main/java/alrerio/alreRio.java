/*
 * Wraps a multi-select spinner view so it can be created, placed and driven as a custom view with
 * events. Initialization builds the view, makes it the wrapped object and registers a callback
 * that raises the host's "_selected" and "_cancelled" events. The item list flows in by a fixed
 * order of calls: setSpinnerData stores the strings, then ShowTheSpinner builds an adapter from
 * them and attaches it with a listener that toasts the chosen items. Position and size accessors
 * read and write the view's BALayout parameters, so the view must first be placed through
 * AddToParent or DesignerCreateView.
 */
package alrerio;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import main.java.com.thomashaertel.widget.MultiSpinner;

/**
 *
 *
 * The main wrapper class
 */
@BA.Author("Example Author")
@BA.ShortName("MultiSpinner")
@BA.Version(1.00f)
public class alreRio extends TextViewWrapper<MultiSpinner> implements Common.DesignerCustomView{

	private MultiSpinner spinnerView;
	private BA ba;
	private String eventName;
	private ArrayAdapter<String> adapter;
	private String[] spinnerdata = null;
	private boolean toastmessage = true;


	@Override
	public void Initialize(BA ba, String eventName) {
		_initialize(ba, null, eventName);
	}
	
	@Override
	public void _initialize(BA ba, Object wrapper, String eventName) {
		// Both event names are built from this lower-cased prefix plus a lower-case suffix, e.g.
		// "Ms1" gives "ms1_selected".
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		spinnerView = new MultiSpinner(ba.context, null);

		// After this, inherited TextViewWrapper members act on spinnerView.
		setObject(spinnerView);

		addListener();

	}
	public void addListener()
	{
		spinnerView.setCallback(new MultiSpinner.Callback() {

            @Override
            public void selected() 
            {
            	// The event is raised only when the host defines the handler, and no arguments are
            	// passed to it.
            	if (ba.subExists(eventName + "_selected"))
		 		{
	    		ba.raiseEvent2(ba, false, eventName + "_selected", true);
		 		}
               
            }

            @Override
            public void cancelled() 
            {
            	if (ba.subExists(eventName + "_cancelled"))
		 		{
	    		ba.raiseEvent2(ba, false, eventName + "_cancelled", true);
		 		}

            }

        });
	}

	public void AddToParent(ViewGroup parent, int left,int top, int width,int height)
	{
		parent.addView(spinnerView, new BALayout.LayoutParams(
				left, top, width, height));
	}

	@Override
	public void DesignerCreateView(PanelWrapper p, LabelWrapper l, Map props)
	{
		// The spinner takes the designer panel's place: it is added to the panel's parent at the
		// panel's bounds, then the placeholder panel is removed.
		AddToParent((ViewGroup) p.getObject().getParent(),p.getLeft(), p
				.getTop(), p.getWidth(), p.getHeight());

		p.RemoveView();
	}


	@Override
	public void setLeft(int left)
	{
		// The cast requires that the view was added with BALayout.LayoutParams, as AddToParent
		// does; requestLayout on the parent applies the new value.
		BALayout.LayoutParams lp = (BALayout.LayoutParams)spinnerView.getLayoutParams();
		lp.left = left;
		spinnerView.getParent().requestLayout();
	}

	@Override
	public int getLeft()
	{
		// Returns the stored layout value, not a measured size.
		return ((BALayout.LayoutParams)spinnerView.getLayoutParams()).left;
	}

	@Override
	public void setTop(int top)
	{
		BALayout.LayoutParams lp = (BALayout.LayoutParams)spinnerView.getLayoutParams();
		lp.top = top;
		spinnerView.getParent().requestLayout();
	}

	@Override
	public int getTop()
	{
		return ((BALayout.LayoutParams)spinnerView.getLayoutParams()).top;
	}

	@Override
	public void setWidth(int width)
	{
		BALayout.LayoutParams lp = (BALayout.LayoutParams)spinnerView.getLayoutParams();
		lp.width = width;
		spinnerView.getParent().requestLayout();
	}

	@Override
	public int getWidth()
	{
		return ((BALayout.LayoutParams)spinnerView.getLayoutParams()).width;
	}

	@Override
	public void setHeight(int height)
	{
		BALayout.LayoutParams lp = (BALayout.LayoutParams)spinnerView.getLayoutParams();
		lp.height = height;
		spinnerView.getParent().requestLayout();
	}

	@Override
	public int getHeight()
	{
		return ((BALayout.LayoutParams)spinnerView.getLayoutParams()).height;
	}

	private MultiSpinner.MultiSpinnerListener onSelectedListener = new MultiSpinner.MultiSpinnerListener() {
	    @Override
	    public void onItemsSelected(boolean[] selected) {

            // Joins the labels of checked rows, each followed by a space, e.g. selected
            // {true,false,true} over "A","B","C" gives "A C ".
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < selected.length; i++){

                if (selected[i]){

                    // Index i is read as an adapter position, so the array is taken to line up
                    // with the adapter items.
                    sb.append(adapter.getItem(i));

                    sb.append(" ");

                }

            }
             if (toastmessage == true){
                Toast.makeText(BA.applicationContext, sb.toString(),Toast.LENGTH_SHORT).show();
            } 
	    }
	};

	public void ShowTheSpinner(){
		// A new adapter is built on each call, so earlier items are replaced rather than appended
		// to.
		adapter = new ArrayAdapter<String>(BA.applicationContext, android.R.layout.simple_spinner_dropdown_item);

        // setSpinnerData must have been called first, since this loop reads spinnerdata.length.
        for (int i = 0; i < spinnerdata.length; i++){
            adapter.add(spinnerdata[i]);
        }

        // The selection listener is attached only here, so no toast can appear before
        // ShowTheSpinner runs.
        spinnerView.setAdapter(adapter, false, onSelectedListener);

        //example preselection of the second item; it is not applied to the spinner
        boolean[] preselection = new boolean[adapter.getCount()];
        if (preselection.length > 1) {
            preselection[1] = true;
        }
	}

	public void setSpinnerData(String[] spinnerdata){
		this.spinnerdata = spinnerdata;
	}

	public void setSelected(boolean[] selectedRows){
		spinnerView.setSelected(selectedRows);
	}

	/**
	 * When false, selections are still made but no toast is shown.
	 */
	public void setShowToastMessage(boolean toastmessage){
		this.toastmessage = toastmessage;
	}

	public boolean[] getSelected(){
		 return spinnerView.getSelected();
	}
	
}
