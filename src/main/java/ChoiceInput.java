import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

/**
 * Input panel header with absolute-positioned buttons and two dimension ranges, each labelled "L".
 * All sizes come from the shared Trans_State so the panel follows its scaling.
 */
public class ChoiceInput extends Panel {
  public ChoiceInput(Trans_State state_object) {
    setLayout(null);
    state=state_object;
    setBackground(bgcolor);
    // labelfont is built here but paint never uses it; only rangefont reaches the Graphics.
    labelfont=new Font("SansSerif", Font.BOLD, state.font11); 
    rangefont=new Font("Serif", Font.ITALIC, state.font16); 

    outgo=new Button("Exit Input Panel");
    outgo.setForeground(java.awt.Color.blue);
    outgo.setBackground(new Color(240,240,255));
    // This second call replaces the light blue set just above, so the button ends up white.
    outgo.setBackground(java.awt.Color.white);
    outgo.setVisible(true);
    outgo.setBounds(state.s51,state.s3,state.s140,state.s19);
    ingo=new Button("Return to Input Panel");
    ingo.setForeground(java.awt.Color.blue);
    ingo.setBackground(new Color(240,240,255));
    ingo.setBackground(java.awt.Color.white);
    // ingo sits at exactly the same bounds as outgo and starts hidden. The two are meant to be
    // shown one at a time, never both.
    ingo.setVisible(false);
    ingo.setBounds(state.s51,state.s3,state.s140,state.s19);
  } 
  public void paint(Graphics g) {    
    g.clearRect(0, 0, this.getSize().width,this.getSize().height);    
    g.setColor(java.awt.Color.black);
    g.drawRect(0, 0, this.getSize().width-1,this.getSize().height-1);
    g.setColor(java.awt.Color.blue);

    // Both ranges share this baseline. The vertical end ticks run from ypos0 down by depth, and
    // the horizontal line sits rangey below ypos0.
    int ypos0=state.s600+state.s15; 
    int xpos0=state.s157; 
    int xpos1=state.s400+state.s62; 
    int offs1=state.s300+state.s6; 
    int offs2=state.s600+state.s11; 
    int depth=state.s15; 
    int rangey=state.s12; 
    // rangeofs is where the "L" label sits, measured from each range's left end. The white patch
    // below is centred on it so the label does not overlap the line.
    int rangeofs=state.s75; 
    int labely=state.s5; 
    // left end of first range
    g.drawLine(xpos0,ypos0,xpos0,ypos0+depth);
    // left end of second range
    g.drawLine(xpos1,ypos0,xpos1,ypos0+depth);
    // right end of first range
    g.drawLine(offs1,ypos0,offs1,ypos0+depth);
    // right end of second range
    g.drawLine(offs2,ypos0,offs2,ypos0+depth);
    // horizontal line of first range
    g.drawLine(xpos0,ypos0+rangey,offs1,ypos0+rangey);
    // horizontal line of second range
    g.drawLine(xpos1,ypos0+rangey,offs2,ypos0+rangey);
    // first range, left arrow
    MaestroG.drawArrow(xpos0+state.s10,ypos0+rangey,8,g);  
    // first range, right arrow
    MaestroG.drawArrow(offs1-state.s10,ypos0+rangey,7,g );  
    // second range, left arrow
    MaestroG.drawArrow(xpos1+state.s10,ypos0+rangey,8,g );  
    // second range, right arrow
    MaestroG.drawArrow(offs2-state.s10,ypos0+rangey,7,g );  
    // =========================               
    g.setColor(java.awt.Color.white);
    // erase part of horizontal line1
    g.fillRect(xpos0+rangeofs-state.s10,ypos0+rangey,state.s27,state.s14);
    // erase part of horizontal line2
    g.fillRect(xpos1+rangeofs-state.s10,ypos0+rangey,state.s27,state.s14);
    g.setColor(java.awt.Color.blue);
    g.setFont(rangefont);    
    // The label baseline is labely below the line. It is drawn after the white patch so the patch
    // cannot erase it.
    g.drawString("L",xpos0+rangeofs,ypos0+rangey+labely);
    g.drawString("L",xpos1+rangeofs,ypos0+rangey+labely);
  }
  private Font rangefont,labelfont;
  public Button outgo,ingo;
  private static final Color bgcolor=java.awt.Color.white;
  private Label lab1,lab2;
  Trans_State state; 
}
