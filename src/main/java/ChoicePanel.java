/*
 * Lets the user pick one of seven field quantities: three H choices in a left column and four E
 * choices in a right column. Each choice is a Button sitting on a slightly larger coloured Panel
 * that acts as its frame. The constructor lays them out and marks bHnear as selected. On every
 * click, actionPerformed rewrites all seven buttons and frames so exactly one carries a check mark
 * and a colour (blue for H, red for E) while the rest turn gray and blank. paint draws the formula
 * labels beside each row, and mouseClicked separately sets IsMagnetic and the f1/f2 flags from
 * where the top strip is clicked.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class ChoicePanel extends Panel implements MouseListener, ActionListener {
  public ChoicePanel(Trans_State state_object) {
    setLayout(null);
    state=state_object;
    setBackground(bgcolor);
    new Font("SansSerif", Font.BOLD, state.font11); 
    ypos0=state.s6; 
    ypos1=state.s45; 
    ypos2=state.s70; 
    xpos0=state.s66; 
    xpos1=state.s26; 
    xpos2=state.s200+state.s65; 
    xpos3=state.s250;
    // f1 starts true to agree with IsMagnetic's default of true; mouseClicked then keeps f1 and f2
    // opposite.
    c1=true;
    c2=false;
    c3=false;
    c4=false;
    f1=true;
    f2=false;
    // selection buttons for the magnetic and electric field components:
    if (state.IsMac) {
      // Mac gets the heavy check mark glyph and other platforms the plain one; every branch of
      // actionPerformed repeats this choice so the mark looks the same after each click.
      bHnear=new Button("\u2714");
    } else {
      bHnear=new Button("\u2713");// checkmark
    }
    // The other six start blank and gray, which, together with the blue pHnear frame, makes bHnear
    // the initial selection.
    bHfar=new Button("");
    bHdif=new Button("");
    bEnear=new Button("");
    bEfar=new Button("");
    bEdif=new Button("");
    bErad=new Button("");
    bHnear.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bHfar.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bHdif.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bEnear.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bEfar.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bEdif.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bErad.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    bHnear.setBackground(java.awt.Color.white);
    bHfar.setBackground(java.awt.Color.white);
    bHdif.setBackground(java.awt.Color.white);
    bEnear.setBackground(java.awt.Color.white);
    bEfar.setBackground(java.awt.Color.white);
    bEdif.setBackground(java.awt.Color.white);
    bErad.setBackground(java.awt.Color.white);
    bHnear.setForeground(java.awt.Color.blue);
    bHfar.setForeground(java.awt.Color.gray);
    bHdif.setForeground(java.awt.Color.gray);
    bEnear.setForeground(java.awt.Color.gray);
    bEfar.setForeground(java.awt.Color.gray);
    bEdif.setForeground(java.awt.Color.gray);
    bErad.setForeground(java.awt.Color.gray);
    // Buttons sit in two columns at x=b1 and x=b2, with row k at y = s8 + k*s22; for example,
    // bErad in the fourth row (k=3) is at y = s8 + 3*s22.
    int b1=state.s20;
    int b2=state.s200+state.s30;
    int bw=state.s40;
    int bh=state.s15;
    int bx=state.s8;
    int by=state.s22;
    bHnear.setBounds(b1,bx,bw,bh);
    bHfar.setBounds(b1,bx+by,bw,bh);
    bHdif.setBounds(b1,bx+2*by,bw,bh);
    bEnear.setBounds(b2,bx,bw,bh);
    bEfar.setBounds(b2,bx+by,bw,bh);
    bEdif.setBounds(b2,bx+2*by,bw,bh);
    bErad.setBounds(b2,bx+3*by,bw,bh);
    add(bHnear);
    add(bHfar);
    add(bHdif);
    add(bEnear);
    add(bEfar);
    add(bEdif);
    add(bErad);
    // Each frame panel extends bf=2 pixels beyond its button on every side, so it measures bw+4 by
    // bh+4; since each frame is added after its button, the button stays on top and a 2-pixel
    // coloured ring shows around it.
    int bf=2;
    pHnear.setBackground(java.awt.Color.blue);
    add(pHnear);pHnear.setBounds(b1-bf,bx-bf,bw+bf*2,bh+bf*2);
    pHfar.setBackground(java.awt.Color.gray);
    add(pHfar);pHfar.setBounds(b1-bf,bx+by-bf,bw+bf*2,bh+bf*2);
    pHdif.setBackground(java.awt.Color.gray);
    add(pHdif);pHdif.setBounds(b1-bf,bx+2*by-bf,bw+bf*2,bh+bf*2);
    pEnear.setBackground(java.awt.Color.gray);
    add(pEnear);pEnear.setBounds(b2-bf,bx-bf,bw+bf*2,bh+bf*2);
    pEfar.setBackground(java.awt.Color.gray);
    add(pEfar);pEfar.setBounds(b2-bf,bx+by-bf,bw+bf*2,bh+bf*2);
    pEdif.setBackground(java.awt.Color.gray);
    add(pEdif);pEdif.setBounds(b2-bf,bx+2*by-bf,bw+bf*2,bh+bf*2);
    pErad.setBackground(java.awt.Color.gray);
    add(pErad);pErad.setBounds(b2-bf,bx+3*by-bf,bw+bf*2,bh+bf*2);

    information=new Button("ABOUT");
    information.setForeground(java.awt.Color.blue);
    information.setBackground(java.awt.Color.white);
    information.setBounds(state.s500+state.s30,state.s5,state.s70,state.s23);
    // draw an illusionary 3D background for the button
    ps7.setBackground(Color.lightGray);
    add(ps7);
    ps7.setBounds(state.s500+state.s29,state.s4,state.s72,state.s25);
    ps8.setBackground(Color.black);
    add(ps8); 
    ps8.setBounds(state.s500+state.s28,state.s3,state.s74,state.s27);

    // All seven buttons report to this panel's actionPerformed.
    bHnear.addActionListener(this);
    bHfar.addActionListener(this);
    bHdif.addActionListener(this);
    bEnear.addActionListener(this);
    bEfar.addActionListener(this);
    bEdif.addActionListener(this);
    bErad.addActionListener(this);
  
  }
  public void paint(Graphics g0) { 
    Graphics2D g=(Graphics2D) g0;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    // The panel is cleared first so stale labels do not remain under the new text.
    g.clearRect(0,0,this.getSize().width-1,this.getSize().height-1);    
    // black regular border around the panel:
    g.setColor(java.awt.Color.black);
    g.drawLine(0,this.getSize().height-1,this.getSize().width-1,this.getSize().height-1);
    g.drawLine(this.getSize().width-1,0,this.getSize().width-1,this.getSize().height-1);
    g.drawLine(0,0,this.getSize().width-1,0);
    g.drawLine(0,0,0,this.getSize().height-1);

    // Left-column labels start at x=xo1 and right-column labels at xo1+xo2; the rows at s20, s42,
    // s64 and s86 sit beside the four button rows.
    int xo1=state.s70;
    int xo2=state.s200+state.s10;
    // The H labels use dark blue to match the blue used for a selected H button.
    g.setColor(Color.blue.darker());
    MaestroG.subsubsupItalic("H","\u03c6","","","  [exact solution]","","",g,state.font12,xo1,state.s20);
    MaestroG.subsubsupItalic("H","\u03c6FF","","","  [far-field]","","",g,state.font12,xo1,state.s42);
    MaestroG.subsubsupItalic("H","\u03c6"," - H","\u03c6FF","  [error]","","",g,state.font12,xo1,state.s64);
    // The E labels use dark red to match the red used for a selected E button.
    g.setColor(Color.red.darker());
    MaestroG.subsubsupItalic("E","\u03b8","","","  [exact solution]","","",g,state.font12,xo1+xo2,state.s20);
    MaestroG.subsubsupItalic("E","\u03b8FF","","","  [far-field]","","",g,state.font12,xo1+xo2,state.s42);
    MaestroG.subsubsupItalic("E","\u03b8"," - E","\u03b8FF","  [error]","","",g,state.font12,xo1+xo2,state.s64);
    MaestroG.subsubsupItalic("E","R","","","  [exact solution]","","",g,state.font12,xo1+xo2,state.s86);



    // The colour expressions below are computed but never used, so they do not affect what is
    // drawn.
    if (state.IsMagnetic) {
      java.awt.Color.blue.darker();
    } else {
      java.awt.Color.red.darker();
    }
  }

  /**
   * Stores the value under this object's lock; it defaults to 0.01.
   */
  public synchronized void setDeltaLambda(double d_lambda) {    
    delta_lambda = d_lambda;
  }

  /**
   * Sources are compared by identity against the seven buttons, and each branch sets every frame,
   * foreground and label, so the new look never depends on which button was selected before. An
   * event from any other source changes nothing and causes no repaint.
   */
  public void actionPerformed(ActionEvent e) {
    // Click on the sub-buttons:
    if (e.getSource()==bHnear) {
      pHnear.setBackground(java.awt.Color.blue);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.blue);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.gray);
      if (state.IsMac) {
        bHnear.setLabel("\u2714");
      } else {
        bHnear.setLabel("\u2713");// checkmark
      }
      bHfar.setLabel("");
      bHdif.setLabel("");
      bEnear.setLabel("");
      bEfar.setLabel("");
      bEdif.setLabel("");
      bErad.setLabel("");
      // The repaint follows the colour and label changes so the panel redraws with the new
      // selection.
      this.repaint();
    } else if (e.getSource()==bHfar) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.blue);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.blue);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.gray);
      bHnear.setLabel("");
      if (state.IsMac) {
        bHfar.setLabel("\u2714");
      } else {
        bHfar.setLabel("\u2713");// checkmark
      }
      bHdif.setLabel("");
      bEnear.setLabel("");
      bEfar.setLabel("");
      bEdif.setLabel("");
      bErad.setLabel("");
      this.repaint();
    } else if (e.getSource()==bHdif) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.blue);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.blue);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.gray);
      bHnear.setLabel("");
      bHfar.setLabel("");
      if (state.IsMac) {
        bHdif.setLabel("\u2714");
      } else {
        bHdif.setLabel("\u2713");// checkmark
      }
      bEnear.setLabel("");
      bEfar.setLabel("");
      bEdif.setLabel("");
      bErad.setLabel("");
      this.repaint();
    }
    // This starts a new if chain rather than continuing the else-if, but since a source equals at
    // most one button, at most one branch across both chains runs per event.
    if (e.getSource()==bEnear) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.red);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.red);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.gray);
      bHnear.setLabel("");
      bHfar.setLabel("");
      bHdif.setLabel("");
      if (state.IsMac) {
        bEnear.setLabel("\u2714");
      } else {
        bEnear.setLabel("\u2713");// checkmark
      }
      bEfar.setLabel("");
      bEdif.setLabel("");
      bErad.setLabel("");
      this.repaint();
    } else if (e.getSource()==bEfar) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.red);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.red);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.gray);
      bHnear.setLabel("");
      bHfar.setLabel("");
      bHdif.setLabel("");
      bEnear.setLabel("");
      if (state.IsMac) {
        bEfar.setLabel("\u2714");
      } else {
      bEfar.setLabel("\u2713");// checkmark
      }
      bEdif.setLabel("");
      bErad.setLabel("");
      this.repaint();
    } else if (e.getSource()==bEdif) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.red);
      pErad.setBackground(java.awt.Color.gray);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.red);
      bErad.setForeground(java.awt.Color.gray);
      bHnear.setLabel("");
      bHfar.setLabel("");
      bHdif.setLabel("");
      bEnear.setLabel("");
      bEfar.setLabel("");
      if (state.IsMac) {
        bEdif.setLabel("\u2714");
      } else {
        bEdif.setLabel("\u2713");// checkmark
      }
      bErad.setLabel("");
      this.repaint();
    } else if (e.getSource()==bErad) {
      pHnear.setBackground(java.awt.Color.gray);
      pHfar.setBackground(java.awt.Color.gray);
      pHdif.setBackground(java.awt.Color.gray);
      pEnear.setBackground(java.awt.Color.gray);
      pEfar.setBackground(java.awt.Color.gray);
      pEdif.setBackground(java.awt.Color.gray);
      pErad.setBackground(java.awt.Color.red);
      bHnear.setForeground(java.awt.Color.gray);
      bHfar.setForeground(java.awt.Color.gray);
      bHdif.setForeground(java.awt.Color.gray);
      bEnear.setForeground(java.awt.Color.gray);
      bEfar.setForeground(java.awt.Color.gray);
      bEdif.setForeground(java.awt.Color.gray);
      bErad.setForeground(java.awt.Color.red);
      bHnear.setLabel("");
      bHfar.setLabel("");
      bHdif.setLabel("");
      bEnear.setLabel("");
      bEfar.setLabel("");
      bEdif.setLabel("");
      if (state.IsMac) {
        bErad.setLabel("\u2714");
      } else {
        bErad.setLabel("\u2713");// checkmark
      }
      this.repaint();
    }
  }
  // standard on the mouse
  private void myEventHandler(MouseEvent evt) {
  }
  /**
   * The click position is kept in the public x and y fields. A click in the strip from s20 to s200
   * across and 0 to s30 down selects magnetic; a click from s200+s30 to s400 across in the same
   * band selects electric. Any other position still updates x and y but leaves IsMagnetic, f1 and
   * f2 unchanged, and does not repaint.
   */
  public void mouseClicked(MouseEvent evt) { 
    x=evt.getX();
    y=evt.getY();
    if (x>=state.s20 && x<=state.s200 && y>=0 && y<=state.s30) {
      IsMagnetic=true;
      f1=true;
      f2=false;
      this.repaint();
    } else if (x>=state.s200+state.s30 && x<=state.s400 && y>=0 && y<=state.s30) {
      IsMagnetic=false;
      f2=true;
      f1=false;
      this.repaint();
    }
  }
  /**
   * Presses are forwarded to myEventHandler, whose body is empty, so they have no effect.
   */
  public void mousePressed(MouseEvent evt) {
  myEventHandler(evt);
  } 
  public void mouseExited(MouseEvent evt) {
  } 
  public void mouseReleased(MouseEvent evt) {
  } 
  public void mouseEntered(MouseEvent evt) {
  }
  /**
   * c1 to c4 are only set in the constructor here; f1 and f2 are changed together by mouseClicked.
   */
  boolean c1,c2,c3,c4,f1,f2;
  private Label lab1,lab2,magnetico,elettrico;
  public int x,y;
  public Button information;
  public Button bHnear,bHfar,bHdif;// buttons for H (exact, far field, error)
  public Button bEnear,bEfar,bEdif,bErad;// buttons for E (exact, far field, error, E_R)
  /**
   * These frame panels are created in field initializers, which run before the constructor body,
   * so they already exist when the constructor colours and places them.
   */
  public Panel pHnear=new Panel();
  public Panel pHfar=new Panel();
  public Panel pHdif=new Panel();
  public Panel pEnear=new Panel();
  public Panel pEfar=new Panel();
  public Panel pEdif=new Panel();
  public Panel pErad=new Panel();
  public Panel ps7=new Panel();
  public Panel ps8=new Panel();

  /**
   * Set once in the constructor from the state's scaled sizes.
   */
  public int ypos0,ypos1,ypos2,xpos0,xpos1,xpos2,xpos3;
  private double delta_lambda=0.01;
  /**
   * This is the panel's own flag, which mouseClicked changes; paint reads state.IsMagnetic
   * instead.
   */
  private boolean IsMagnetic=true;
  private static final Color bgcolor=java.awt.Color.white;
  Trans_State state;// provides scaled sizes and font sizes
}
