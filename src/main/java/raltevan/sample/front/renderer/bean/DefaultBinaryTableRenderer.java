/*
 * Renders a map of names to text as a two-column HTML table, with the name right-aligned in a
 * narrow first column and its text in the second. Entries come from a constructor or from the
 * append methods, which write into the same rows map that doRender later walks. initContext hands
 * the title to the context.
 */
package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractTableRenderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * DefaultBinaryTableRenderer.
 *
 */
public final class DefaultBinaryTableRenderer extends LAbstractTableRenderer {
	private HashMap rows = null;
	private String title = "";

    /**
  	 * default constructor
  	 *
  	 */
    public DefaultBinaryTableRenderer() {
        this.rows = new HashMap();
    }

    /**
	 * constructor
	 *
	 * @param ctx context
	 */
    public DefaultBinaryTableRenderer(HashMap ctx) {
        super(ctx);
        this.rows = new HashMap();
    }

    /**
	 * constructor
	 * 
	 * @param rows table row 정보
	 */
    public DefaultBinaryTableRenderer(HashMap ctx, HashMap rows) {
        super(ctx);
        this.rows = rows;
    }

    public DefaultBinaryTableRenderer(HashMap rows, String title) {
		super();
		this.rows = rows;
		this.title = title;
	}
	
	/**
     * 첫째 Column 값을 설정한다. 
     * 
     * @param name name
     */
	public void append(String name) {
		// A name added without a value gets a non-breaking space so its second cell is not empty;
		// appending an existing name replaces its earlier value.
		rows.put(name, "&nbsp;");
	}
	
    /** 
     * 첫째 Column값과, 둘째 Column값을 설정한다. 
     * 
     * @param name name
     * @param value value
     */
	public void append(String name, String value) {
		rows.put(name,value);
	}
	
	/**
	 * 테그를 반환한다.
	 * 
	 * @return tag 태그
	 */
	public String doRender() {
		StringBuffer tagBuffer = new StringBuffer();
		String singleRow = "";
		
        Set set = rows.keySet();        
        Iterator e = set.iterator();        
                
        tagBuffer.append("<table border=0 cellpadding=0 cellspacing=3 width=\'100%\'>\n");
        while (e.hasNext()) {
            String key = (String)e.next();
            // Values must be Strings; anything else fails this cast.
            String value = (String)rows.get(key);
            
            singleRow = "<tr>\n";
            singleRow += "<td width=\'15%\'>\n";
            singleRow += "<div align=\'right\'>" + key + "&nbsp;&nbsp;</div>\n";
            singleRow += "</td>\n";
            singleRow += "<td>&nbsp;&nbsp;" + value +"</td>\n";
            singleRow += "</tr>\n";
            
            // Inserting at the front reverses the map's iteration order, which HashMap does not
            // define, so row order cannot be relied on.
            tagBuffer.insert(0, singleRow);
        	
        }
   	    tagBuffer.append("</table>\n");
        
        return tagBuffer.toString();
	}

	public void initContext() {
		this.putToContext("title",title);
	}
}
