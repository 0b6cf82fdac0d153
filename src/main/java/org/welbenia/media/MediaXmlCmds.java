/*
 * Builds the JDOM request documents for the media server commands. Each document has a root cmd
 * element whose id attribute names the command, with a token child first and any parameters after
 * it, for example cmd id=MediaServerStartStop holding token and then action.
 */
package org.welbenia.media;

import org.jdom.Document;
import org.jdom.Element;

public class MediaXmlCmds {
	public Element cmdElement(String cmd) {
		Element x_cmd = new Element("cmd");
		x_cmd.setAttribute("id", cmd);
		return x_cmd;
	}
	/**
	 * A non-null, non-empty token is used as given; null or empty becomes admin.
	 */
	public Element tokenElement(String token) {
		Element x_token = new Element("token");
		if(token!=null&&(token==null||!token.equals(""))){
			x_token.addContent(token);
		}else{
			x_token.addContent("admin");
		}
		return x_token;
	}
    
  public Document cmdMediaServerGetConf(String token) {
      Element x_cmd = cmdElement("MediaServerGetConf");
      x_cmd.addContent(tokenElement(token));
      return new Document(x_cmd);
  }
 
  /**
   * Parameters become child elements in a fixed order after the token: server_name, scan_time,
   * video_path, music_path, photo_path.
   */
  public Document cmdMediaServerSetConf(String token,String server_name, String scan_time, String video_path,String music_path,String photo_path) {
          Element x_cmd = cmdElement("MediaServerSetConf");
          x_cmd.addContent(tokenElement(token));
          Element x_server_name = new Element("server_name");
          x_server_name.addContent(server_name);
          x_cmd.addContent(x_server_name);
          Element x_scan_time = new Element("scan_time");
          x_scan_time.addContent(scan_time);
          x_cmd.addContent(x_scan_time);
          Element x_video_path = new Element("video_path");
          x_video_path.addContent(video_path);
          x_cmd.addContent(x_video_path);
          Element x_music_path = new Element("music_path");
          x_music_path.addContent(music_path);
          x_cmd.addContent(x_music_path);
          Element x_photo_path = new Element("photo_path");
          x_photo_path.addContent(photo_path);
          x_cmd.addContent(x_photo_path);
          return new Document(x_cmd);
      }
  /**
   * The command id is MediaServerStartStop for both directions; the action element carries start
   * or stop.
   */
  public Document cmdMediaServerCtrl(String token,String action) {
      Element x_cmd = cmdElement("MediaServerStartStop");
      x_cmd.addContent(tokenElement(token));
      Element x_action = new Element("action");
      x_action.addContent(action);
      x_cmd.addContent(x_action);
      return new Document(x_cmd);
  }
}
