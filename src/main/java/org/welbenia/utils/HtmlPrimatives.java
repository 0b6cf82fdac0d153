/*
 * Builds HTML form-control markup as strings: text, hidden, password, file, checkbox, radio,
 * select and submit inputs, plus a script that writes a help-tooltip icon. Values and labels pass
 * through Struts ResponseUtils.filter, which escapes HTML special characters, while field names
 * and onclick code are inserted as given. Each method works only on its arguments; the one shared
 * piece of state is the message bundle the help methods read.
 */
package org.welbenia.utils;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

public class HtmlPrimatives {

	
	/**
	 * Loaded per instance from the Messages bundle; only the two help methods read it.
	 */
	MessageResources message=MessageResources.getMessageResources("org.welbenia.resources.Messages");

	public String text(String input,String event){
		
		// The value attribute is written only for a non-empty event that is not the literal text
		// "null" (matches tests the whole string), so a stringified null leaves the box empty.
		if(event!=null&&event.length()>0&&!event.matches("null"))
			return "<input type=text name=\""+
			input+"\""+
			" value=\""+ResponseUtils.filter(event)+"\""+
			" class=\"form\">";
		else
			return "<input type=text name=\""+
			input+"\""+
			" class=\"form\">";
	}
	
	public String text(String input,String event,String size){
		// Only null is checked here, so an empty event still yields value="". Example:
		// text("q","a&b","10") gives <input type=text name="q"  value="a&amp;b" size="10"
		// class="form">.
		String tmp="";
		if(event!=null)
			tmp+=" value=\""+ResponseUtils.filter(event)+"\"";
		if(size!=null)
			tmp+=" size=\""+ResponseUtils.filter(size)+"\"";
		
			return "<input type=text name=\""+input+"\" "+tmp+
			" class=\"form\">";
	}
	
	
	public String hidden(String input,String event){
			return "<input type=hidden name=\""+
			input+"\""+
			" value=\""+ResponseUtils.filter(event)+"\""+
			">";
	}
	
	public String radio(String input,String[] list,String event,String tag){
		// Each entry becomes a button followed by its escaped label and then tag as a separator.
		// An entry is checked when it equals event ignoring case, so {"Yes","No"} with "yes"
		// checks the first. A null list gives "".
		String result="";
		
		for(int i=0;list!=null&&i<list.length;i++)
			if(list[i].equalsIgnoreCase(event))
				result+="<input type=\"radio\" name=\""+input+"\""+" value=\""+ResponseUtils.filter(list[i])+"\" checked>"+ResponseUtils.filter(list[i])+tag;
			else
				result+="<input type=\"radio\" name=\""+input+"\""+" value=\""+ResponseUtils.filter(list[i])+"\">"+ResponseUtils.filter(list[i])+tag;
		
		return result;
	}
	
	public String file(String input){
		
		return "<input type=file"+" name=\""+input+"\">";
	}
	
	public String password(String name,String event){
		// A null or empty event drops the value attribute; unlike text, the text "null" is kept as
		// a value.
		if(event!=null&&event.length()>0)
			return "<input type=password name=\""+
			name+"\""+
			" value=\""+ResponseUtils.filter(event)+"\""+
			" class=\"form\">";
		else
			return "<input type=password name=\""+
			name+"\""+
			" class=\"form\">";
	}
	
	public String password(String name){
		
			return "<input type=password name=\""+
			name+"\""+
			" class=\"form\">";
	}
	
	public String submitsubmit(String event){
		
			// The name is fixed to SUBMIT, and event is only the button label.
			return "<input type=submit name=\"SUBMIT\""+
			" value=\""+ResponseUtils.filter(event)+"\""+
			" class=\"subm-but\">";
		
	}
	
	public String submit(String input,String event){
		
		// With no label, the class becomes "submit" instead of "subm-but".
		if(event!=null&&event.length()>0)
			return "<input type=submit name=\""+
			input+"\""+
			" value=\""+ResponseUtils.filter(event)+"\""+
			" class=\"subm-but\">";
		else
			return "<input type=submit name=\""+
			input+"\""+
			" class=\"submit\">";	
	}
	
	public String submit(String name,String value,String onclick){
		String event="";
		// Each attribute is added only when non-empty; onclick goes in as given, the label
		// escaped.
		if(onclick!=null&&onclick.length()>0)
			event+=" onclick=\""+onclick+"\" ";
		if(value!=null&&value.length()>0)
			event+=" value=\""+ResponseUtils.filter(value)+"\" ";
		
		return "<input type=submit "+
		"name=\""+name+"\""+
		event+
		" class=\"subm-but\">";
		
	}
	
	public String submit(String name,String value,String onclick,String type){
		// Produces the same markup as the three-argument overload.
		String event="";
		if(onclick!=null&&onclick.length()>0)
			event+=" onclick=\""+onclick+"\" ";
		if(value!=null&&value.length()>0)
			event+=" value=\""+ResponseUtils.filter(value)+"\" ";
		
		return "<input type=submit "+
		"name=\""+name+"\""+
		event+
		" class=\"subm-but\">";
		
	}
	
	public String checkbox(String input,String event){
		// Checked under the same rule as text: non-empty and not the literal "null". No value
		// attribute is written.
		if(event!=null&&event.length()>0&&!event.matches("null"))
			return "<input type=checkbox checked name=\""+
			input+"\">";
		else
			return "<input type=checkbox name=\""+
			input+"\">";
	}
	
	public String checkbox(String input){
		
			return "<input type=checkbox name=\""+
			input+"\">";
		
	}
	
	public String select(String name,String[] value,String event){
		String html="";
		boolean ev=false;
		
		// A null array still yields an empty select element, not null.
		if(value==null)
			return "<select name=\""+
			name+"\""+
			" class=\"form\">"+
			"</select>";
		
		html="<select name=\""+
		name+"\""+
		" class=\"form\">";
		
		for(int i=0;value!=null&&i<value.length;i++){
			// A key=text entry contributes only its key, as both option value and shown text;
			// saTag2Value recovers the text. Example: {"a=Alpha","b"} with event "a" gives <option
			// value="a" selected>a<option value="b">b.
			if(value[i].indexOf("=")!=-1){
			  String[] pair=value[i].split("=");
				
			  // Selection is an exact match of event against the value;
			  // ev stops after the first hit.
			  if(event!=null&&event.length()>0&&event.equals(pair[0])&&ev==false){
				ev=true;
				html+="<option value=\""+ResponseUtils.filter(pair[0])+"\""+" selected>"+ResponseUtils.filter(pair[0]);
			  }
			  else
				html+="<option value=\""+ResponseUtils.filter(pair[0])+"\""+">"+ResponseUtils.filter(pair[0]);
			}
	        else{
	            if(event!=null&&event.length()>0&&event.equals(value[i])&&ev==false){
	            	ev=true;
	            	html+="<option value=\""+ResponseUtils.filter(value[i])+"\""+" selected>"+ResponseUtils.filter(value[i]);
	            }
	            else
	            	html+="<option value=\""+ResponseUtils.filter(value[i])+"\""+">"+ResponseUtils.filter(value[i]);
		}}
		return html+"</select>";
	}
	
	
	public String saTag2Value(String[] value,String ev){
		String html=null;
		
		// Returns the text after = of the first key=text entry whose key equals ev, else null;
		// {"a=Alpha"} with "a" gives "Alpha". An entry like "a=" splits to one piece, so pair[1]
		// throws ArrayIndexOutOfBoundsException.
		for(int i=0;value!=null&&i<value.length;i++){
			if(value[i].indexOf("=")!=-1){
			  String[] pair=value[i].split("=");
				
			  if(ev!=null&&ev.length()>0&&ev.equals(pair[0]))
				return pair[1];
			}
		}
		return html;
	}
	/******* help tooltip using the request's locale */
	public String help(String key,HttpServletRequest request){
		Locale locale =request.getLocale();
		String help=null;
        // A key missing from the bundle is shown as the tooltip text itself.
        String helper=message.getMessage(locale,key);
        if(helper==null)
        	helper=key;
        // The Java literal yields \' around the text; inside the single-quoted document.write
        // string this becomes a plain quote, so the written HTML calls doTooltip(event,'text').
        helper="\\'"+helper+"\\'";
        
		// Both branches write the same link and icon and differ only in tabindex: -1 when
		// navigator.appName is Microsoft Internet Explorer, 32766 otherwise.
		help="<script language=\"JavaScript\">"+
		
		"if (navigator.appName == 'Microsoft Internet Explorer')"+
		"{document.write('"+
		"<a href=\\\"#\\\""+
        " onmouseover=\\\"doTooltip(event,"+
        helper+
        ")\\\" onmouseout=\\\"hideTip()\\\" tabindex=\\\"-1\\\">"+
        "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>"+

		"')"+
        "}else{"+
		"document.write("+
		"'<a href=\\\"#\\\""+
        " onmouseover=\\\"doTooltip(event,"+
        helper+
        ")\\\" onmouseout=\\\"hideTip()\\\" tabindex=\\\"32766\\\">"+
        "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>"+
        "')"+
        "}"+
        "</script>";
		return help;
	}
	/******* help tooltip using the default locale */
	public String help(String key){
		// Uses the server's default locale instead of the client's; the markup is otherwise the
		// same as in the request overload.
		Locale locale =Locale.getDefault();
		
		String help=null;
		
		String helper=message.getMessage(locale,key);
		if(helper==null) 
			helper=key;
        helper="\\'"+helper+"\\'";
        
        help="<script language=\"JavaScript\">"+
		
		"if (navigator.appName == 'Microsoft Internet Explorer')"+
		"{document.write('"+
		"<a href=\\\"#\\\""+
        " onmouseover=\\\"doTooltip(event,"+
        helper+
        ")\\\" onmouseout=\\\"hideTip()\\\" tabindex=\\\"-1\\\">"+
        "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>"+

		"')"+
        "}else{"+
		"document.write("+
		"'<a href=\\\"#\\\""+
        " onmouseover=\\\"doTooltip(event,"+
        helper+
        ")\\\" onmouseout=\\\"hideTip()\\\" tabindex=\\\"32766\\\">"+
        "<img src=\\\"images/qmark.gif\\\" border=\\\"0\\\"  ></a>"+
        "')"+
        "}"+
        "</script>";
		return help;
	}
}
