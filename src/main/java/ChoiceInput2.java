/*
 * Draws a white, absolutely positioned panel that holds an "Instructions" button with a thin black
 * frame and shows a labelled "Plot Range" span. Every position and font size comes from the shared
 * Trans_State, so the layout follows its scaled sizes. The constructor also sets up outgo and ingo
 * at identical bounds, with only outgo visible, so the two can take turns in one slot. paint
 * clears the panel, outlines it, and draws a horizontal line between two vertical ticks with an
 * arrow near each end and the label beneath.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

public class ChoiceInput2 extends Panel {
  public ChoiceInput2(Trans_State state_object) {
    setLayout(null);
    state=state_object;
    setBackground(bgcolor);
    labelfont=new Font("SansSerif", Font.BOLD, state.font11); 
    rangefont=new Font("SansSerif", Font.PLAIN, state.font12); 

    outgo=new Button("Exit Input Panel");
    outgo.setForeground(java.awt.Color.blue);
    outgo.setBackground(new Color(240,240,255));
    outgo.setBackground(java.awt.Color.white);
    // outgo starts visible and ingo hidden at the same bounds, so at most one of them shows in
    // that slot at a time.
    outgo.setVisible(true);
    outgo.setBounds(state.s51,state.s3,state.s140,state.s19);
    ingo=new Button("Return to Input Panel");
    ingo.setForeground(java.awt.Color.blue);
    ingo.setBackground(new Color(240,240,255));
    ingo.setBackground(java.awt.Color.white);
    ingo.setVisible(false);
    ingo.setBounds(state.s51,state.s3,state.s140,state.s19);


    about=new Button("Instructions");
    about.setFont(rangefont);
    add(about);
    // The button sits at (s20, s400+s20) with size s100 by s20.
    about.setBounds(state.s20,state.s400+state.s20,state.s100,state.s20);
    Panel pa=new Panel();
    pa.setBackground(Color.black);
    add(pa);
    // The black panel is one pixel larger on every side than the button; because it is added after
    // the button, the button stays on top and only a one-pixel black edge shows.
    pa.setBounds(state.s20-1,state.s400+state.s20-1,state.s100+2,state.s20+2);    
    Panel pp=new Panel();
    pp.setBackground(Color.black);
    pp.setBounds(0,state.s400+state.s13,state.s400+state.s65,state.s1);    

  } 


  public void paint(Graphics g0) {    
    Graphics2D g=(Graphics2D)g0;
    // The border uses width-1 and height-1 so the rectangle's right and bottom edges fall inside
    // the panel.
    g.clearRect(0, 0, this.getSize().width,this.getSize().height);    
    g.setColor(java.awt.Color.black);
    g.drawRect(0, 0, this.getSize().width-1,this.getSize().height-1);
    g.setColor(java.awt.Color.blue);

    int ypos0=state.s400+state.s10; 
    int xpos0=state.s200+state.s7; 
    int xpos1=state.s400+state.s10; 
    int depth=state.s17; 
    int rangey=state.s12; 
    int rangex=state.s70; 
    int labely=state.s15; 

    // The ticks run from ypos0+s7 down to ypos0+s17, and the range line sits at ypos0+s12, so it
    // crosses both ticks partway down.
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    // left vertical line
    g.drawLine(xpos0,ypos0+state.s7,xpos0,ypos0+depth);
    // rightmost vertical line
    g.drawLine(xpos1,ypos0+state.s7,xpos1,ypos0+depth);
    // horizontal line between the two vertical lines
    g.drawLine(xpos0,ypos0+rangey,xpos1,ypos0+rangey);

    // arrows
    MaestroG.drawArrowScaled(xpos0+state.s10,ypos0+rangey,4,state.sfactor,g);  
    MaestroG.drawArrowScaled(xpos1-state.s10,ypos0+rangey,3,state.sfactor,g);  
    g.setColor(java.awt.Color.white);
    g.setColor(java.awt.Color.blue);
    g.setFont(rangefont);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    // The label starts s70 right of the left tick and s15 below the range line.
    g.drawString("Plot Range",xpos0+rangex,ypos0+rangey+labely);
  }


  private Font rangefont,labelfont;
  public Button outgo,ingo;
  private static final Color bgcolor=java.awt.Color.white;
  private Label lab1,lab2;
  Trans_State state; 
  public Button about;
  private static final Color bgcolor2=new java.awt.Color(240,240,240);
}
