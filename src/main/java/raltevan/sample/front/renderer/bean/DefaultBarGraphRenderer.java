/*
 * Turns a map of labels to numeric strings into an HTML table of horizontal bars, one row per
 * entry, each bar as wide as its value's share of the largest value. The constructors that take
 * rows compute that largest value once through getMax and cache it in max. doRender then scales
 * every value against the cache through getPercent, and initContext hands the title to the
 * context.
 */
package raltevan.sample.front.renderer.bean;

import devon.core.util.LHtmlUtils;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * BarGraph를 Rednering 해주는 DefaultTableRenderer.
 *
 */
public final class DefaultBarGraphRenderer extends LAbstractTableRenderer {
	private HashMap rows = null;
	private String title = "";
    /**
     * Cached largest value, set only by the constructors given rows; otherwise it stays 0 and
     * every bar gets width 0 percent.
     */
    private long max = 0;

    /**
  	 * default constructor
  	 *
  	 */
    public DefaultBarGraphRenderer() {
        this.rows = new HashMap();
    }

    /**
	 * constructor
	 *
	 * @param ctx context
	 */
    public DefaultBarGraphRenderer(HashMap ctx) {
        super(ctx);
        this.rows = new HashMap();
    }

    /**
	 * constructor
	 * 
	 * @param rows Graph에 사용될 Row 데이터
	 */
    public DefaultBarGraphRenderer(HashMap ctx, HashMap rows) {
        super(ctx);
        this.rows = rows;
        this.max = this.getMax();
    }
    
    public DefaultBarGraphRenderer(HashMap rows, String title) {
		super();
		this.rows = rows;
		this.title = title;
        this.max = this.getMax();
	}

	protected String doRender() {
		StringBuffer tagBuffer = new StringBuffer();
        StringBuffer tag = new StringBuffer();
		String singleRow = "";
		
        Set set = rows.keySet();        
        Iterator e = set.iterator();        
                
        tag.append("<table bgcolor=\'#FFFFFF\' width=\'100%\'\tborder=\'0\' cellspacing=\'1\' cellpadding=\'1\'>\n");
        	
        while (e.hasNext()) {
            String key = (String)e.next();
            // Each value must be a String holding a long; any other type or text throws here.
            long value = Long.parseLong((String)rows.get(key));
            
            singleRow = "<tr>";
            singleRow += "  <td width=\'15%\'><div align=\'center\'>" + key + "</div></td>\n";
            singleRow += "  <td><table width=\'" + this.getPercent(value, max) + "%\' border=\'0\'\tcellspacing=\'1\'\tcellpadding=\'1\'>";
            singleRow += "  <tr><td\tbgcolor=\'" + LHtmlUtils.getRandomColor() + "\' height=5></td></tr></table></td>\n";
            singleRow += "</tr>\n";
            
            // Prepending reverses the map's iteration order, which HashMap leaves unspecified.
            tagBuffer.insert(0, singleRow);
        }
        tag.append(tagBuffer.toString());
   	    tag.append("</table>\n");
        
        return tag.toString();	
	}
	
    public long getMax() {
        // Starts at 0, so if every value is zero or negative the result is 0 and getPercent then
        // gives 0 for each row.
        long max = 0;

        Set set = this.rows.keySet();        
        Iterator e = set.iterator();        
                
        while (e.hasNext()) {
            String key = (String)e.next();
            long value = Long.parseLong((String)rows.get(key));
            if (max < value) {
                max = value;
            }
        }
        
        return max;
    }
    
    public long getPercent (long data, long max) {
        // Multiplies before dividing in long arithmetic, then narrows to int with truncation: data
        // 45, max 120 gives 4500 / 120 = 37.
        return max == 0 ? 0 : (int)((data * 100) / max);
    }

	public void initContext() {
		this.putToContext("title",title);
	}
}
