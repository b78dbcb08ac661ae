/*
 * Draws a schematic of a dipole driven by a current I(t) into an offscreen image and then copies
 * it to the canvas. paint creates the offscreen image and its Graphics on the first call and
 * reuses them afterwards. updatePixels repaints the whole scene from state each time: a vertical
 * wire with end caps, two spheres tinted by state.Dipole_Charge, plus and minus signs beside them,
 * and a red or blue arrow whose length follows state.Dipole_Current. The go field carries the sign
 * of the last nonzero charge between calls so the signs can be blanked when it flips.
 * updatePixels, setWidth, setDirtyFlag and update all lock the canvas itself.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.MemoryImageSource;

public class DrawCurrent extends Canvas {
  private Trans_State state;
  private static final int width=606, height=606;  //画面サイズ
  private static final int palette_width =20, palette_height=500;
  private static final int LeftImageIndent=5; //画面の左余白
  private Image image;
  
  public int imax;
  public int is_new;
  private static final Color bgcolor = new Color(255,255,255);
  
  private MemoryImageSource memorySource;
  private int rgbPixels[];
  private int new_width;
  private Color colorArray[];
  
  //渡す前に設定する
  private int Nx = 273, Ny = 248, Nratio = 1; 
  /**
   * Holds -l*Dipole_Current from the last updatePixels call, the same value as current_position
   * there.
   */
  public  double previous=0.0;
  private double w[][]; //ここでは強度のみ入れておく.
  /**
   * 0 initially and after a negative charge, 1 after a positive one; a zero charge leaves it
   * unchanged.
   */
  private int go=0;
  
  //グラフ表示のデータ個数, Nt
  private int Npoints;

  //渡す前に設定するグラフ表示のデータ範囲
  private double ymax, ymin, xmax, xmin, ypmax, ypmin;

  //実際のグラフ表示時の座標
  private double x[], y[], v[];
  private int xx[], yy[], yen[];
  
  private boolean DirtyFlag;
  
  public DrawCurrent(Trans_State s) {
    state=s;
    setBackground(bgcolor);

    new_width= width;
    rgbPixels = new int[ (width+1)*(height+1) ];
    
    colorArray = new Color[1024];
    
    DirtyFlag=true;
    
    // Nx sets the drawing scale, since the wire length, sphere radius and centre are all derived
    // from it in updatePixels.
    Nx = state.s200 + state.s73;
    Ny = state.s200 + state.s48;
    
    //コンストラクタ内で渡す前に設定する
    xmin=0.0;
    ymax=1.0;  ymin=-1.0;
    ypmax=1.0; ypmin=0.0;
    Npoints=state.Nt/Nratio+1;
  
    try {
      x = new double[Npoints]; y = new double[Npoints];
      xx = new int[Npoints]; yy = new int[Npoints];
      yen = new int[Npoints];
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    for(int i=0;i<x.length;i++) {
      x[i]=i;
      y[i]=state.pulse[i*Nratio];
    }
    
    w = new double[Nx+1][Ny+1]; //0には配列を入れない
    
    imax = state.palettereference;
    // Banded palette in steps of 16, with a white band at 503–519 and the red ramp starting from
    // 240.
    if(state.IsThreshold) {
      for(int i=0;i<247;i++) colorArray[i] = new Color(0,0,255);
      for(int i=247;i<503;i++) colorArray[i] = new Color(16*((i-247)/16),16*((i-247)/16),255);
      for(int i=503;i<520;i++) colorArray[i] = new Color(255,255,255);
      for(int i=520;i<776;i++) colorArray[i] = new Color(255,240-16*((i-520)/16),240-16*((i-520)/16));
      for(int i=776;i<1024;i++) colorArray[i] = new Color(255,0,0);
    } else {
      for(int i=0;i<256;i++) colorArray[i] = new Color(0,0,255);
      for(int i=256;i<512;i++) colorArray[i] = new Color(i-256,i-256,255);
      for(int i=512;i<768;i++) colorArray[i] = new Color(255,255-(i-512),255-(i-512));
      for(int i=768;i<1024;i++) colorArray[i] = new Color(255,0,0);
    }
  }

  private Graphics buf;  
  public void paint(Graphics g) {   
    // The offscreen image takes the canvas size at the first paint; later calls keep drawing into
    // that same image.
    if(image==null) {
      image = createImage(getSize().width,getSize().height);
      buf = image.getGraphics();
      updatePixels(buf);
    } else {
     updatePixels(buf);
    }
    g.drawImage(image, 0, 0, null);   
  }
  private synchronized void updatePixels(Graphics g) {  
    Graphics2D g2 = (Graphics2D)g;
    g.setColor(Color.white);
    // Clears a region inset 10 px from each edge, so each call starts from white inside it and
    // redraws the whole scene.
    g.fillRect(10,10,getSize().width-20,getSize().height-20);

    Color ONE=new Color(255,255,255);
    Color TWO=new Color(255,255,255);
    
    
    // Example with Nx = 300: l = 40, radius = 25 and centre 150, so the sphere centres below sit
    // at 85 - s7 and 215 + s7.
    double l = Nx*4/30.0;
    
    /* the position x=(i-Nx/2)  corresponds to
        x=i+(Nx-2Nx/2)=i[masu]
      while the coodrinate in the window 
        x=i+window+margin.
      In the following code, we don't include margin.*/
    
    double current_position=-l*state.Dipole_Current;
    // Sphere and wire centres sit at Nx/2 both horizontally and vertically; the wire ends lie
    // beyond the spheres by l + radius + s7.
    double dshape_center=(double)Nx/2;
    double dshape_yoffset=(double)Nx/2;
    double radius = (double)Nx*25/300;
    
    double m_currentwire = dshape_yoffset-l-radius-state.s7;
    double p_currentwire = dshape_yoffset+l+radius+state.s7;
    
    g.setColor(Color.black);
    //current wire 
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    // The cast binds to dshape_center before the multiply, so these x values use integer
    // arithmetic. With centre 150, the caps run from 195 to 225 and the vertical wire sits at 210,
    // right of the spheres.
    g.drawLine((int)dshape_center*13/10, (int)m_currentwire,
                 (int)dshape_center*15/10, (int)m_currentwire);
    g.drawLine((int)dshape_center*13/10, (int)p_currentwire,
                 (int)dshape_center*15/10, (int)p_currentwire);
    g.drawLine((int)dshape_center*14/10, (int)m_currentwire,
                 (int)dshape_center*14/10, (int)p_currentwire);
    
    //arrows
    MaestroG.drawArrowScaled((int)dshape_center*14/10,(int) m_currentwire+state.s8, 1, state.sfactor, g);
    MaestroG.drawArrowScaled((int)dshape_center*14/10,(int) p_currentwire-state.s8, 2, state.sfactor, g);
    
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("Serif",Font.BOLD|Font.ITALIC,state.s24));
    g.setColor(Color.black);
    // Both labels sit at the vertical midpoint of the wire, the "l" beside the wire and "I(t)" to
    // the left of the spheres.
    g.drawString("l",(int)dshape_center*15/10,(int)(m_currentwire+p_currentwire)/2);
    g.setColor(Color.black);
    g.setFont(new Font("Serif",Font.ITALIC,state.s24));
    g.drawString("I(t)",(int)dshape_center*4/10,(int)(m_currentwire+p_currentwire)/2);
	    
    //円を描く
    if(state.Dipole_Charge>=0) {
      // Charge must stay within [-1, 1], or a channel leaves 0..255 and Color throws
      // IllegalArgumentException. For example, charge 0.5 gives 255*50/100 = 127, so the top
      // sphere is (255,127,127) and the bottom one (127,127,255); zero charge makes both white.
      ONE=new Color(255,255*(100-(int)(state.Dipole_Charge*100))/100,
                          255*(100-(int)(state.Dipole_Charge*100))/100);
      TWO=new Color(255*(100-(int)(state.Dipole_Charge*100))/100,
                          255*(100-(int)(state.Dipole_Charge*100))/100,255);      
    } 
    // A negative charge swaps the tints, so the bottom sphere turns red and the top one blue.
    if(state.Dipole_Charge<0) { 
      TWO=new Color(255,255*(100+(int)(state.Dipole_Charge*100))/100,
                          255*(100+(int)(state.Dipole_Charge*100))/100); 
      ONE=new Color(255*(100+(int)(state.Dipole_Charge*100))/100,
                          255*(100+(int)(state.Dipole_Charge*100))/100,255);      
    }
    
    // tt is the fill thickness and small arrowhead half-width, t the sign and thin-shaft width,
    // and tw the wider white stroke that blanks signs. tk is the sign half-length and thick-shaft
    // width, and tf the small arrowhead depth or large arrowhead half-width.
    int tt=state.s2;
    int t=state.s3;
    int tf=state.s4;
    int tk=state.s5;
    int tw=state.s6;
   //brush
    MaestroG.fillCircleThick(g, dshape_center, m_currentwire, radius, tt, ONE);
    MaestroG.fillCircleThick(g, dshape_center, p_currentwire, radius, tt, TWO); 
   //pen 
    MaestroG.drawCircleThick(g, dshape_center, m_currentwire, radius, state.s1, Color.black);
    MaestroG.drawCircleThick(g, dshape_center, p_currentwire, radius, state.s1, Color.black); 
    
    // Signs are centred s40 to the left of the sphere centres.
    int sp=state.s40; //startpoint
    
    // Positive charge puts a full plus on the top sphere and a horizontal minus stroke on the
    // bottom one.
    if(state.Dipole_Charge>0) {
        
      //t-の表示の上に+表示を置く
      if(go==0) {
        MaestroG.drawLineThick(g, dshape_center-tk-sp, m_currentwire, 
                                  dshape_center+tk-sp, m_currentwire, tw, Color.white);
        MaestroG.drawLineThick(g, dshape_center-sp, m_currentwire-tk, 
                                  dshape_center-sp, m_currentwire+tk, tw, Color.white);
        MaestroG.drawLineThick(g, dshape_center-tk-sp, p_currentwire, 
                                  dshape_center+tk-sp, p_currentwire, tw, Color.white);
        MaestroG.drawLineThick(g, dshape_center-sp, p_currentwire-tk, 
                                  dshape_center-sp, p_currentwire+tk, tw, Color.white);
      }
       
      //t表示
      MaestroG.drawLineThick(g, dshape_center-tk-sp, m_currentwire, 
                                dshape_center+tk-sp, m_currentwire, t, Color.black);
      MaestroG.drawLineThick(g, dshape_center-sp, m_currentwire-tk, 
                                dshape_center-sp, m_currentwire+tk, t, Color.black);
      //t-表示
      MaestroG.drawLineThick(g, dshape_center-tk-sp, p_currentwire, 
                                dshape_center+tk-sp, p_currentwire, t, Color.black);
      // Records the positive sign so a later negative charge knows to blank these signs first.
      go=1;
    }
    
    //electric charge is zero
    //dipole charge 0に戻り!!
    if(state.Dipole_Charge==0) {
      //t表示
      MaestroG.drawLineThick(g, dshape_center-tk-sp, m_currentwire, 
                                dshape_center+tk-sp, m_currentwire, tw, Color.white);
      // With zero charge both sign areas are overpainted white in width tw, and go keeps its
      // previous value.
      MaestroG.drawLineThick(g, dshape_center-sp, m_currentwire-tk, 
                                dshape_center-sp, m_currentwire+tk, tw, Color.white);
      //t-表示
      MaestroG.drawLineThick(g, dshape_center-tk-sp, p_currentwire, 
                                dshape_center+tk-sp, p_currentwire, tw, Color.white);
      MaestroG.drawLineThick(g, dshape_center-sp, p_currentwire-tk, 
                                dshape_center-sp, p_currentwire+tk, tw, Color.white);

    } else if(state.Dipole_Charge<0) {
     
      //t-の表示の上に+表示を置く
      if(go==1) {
        //t表示
        MaestroG.drawLineThick(g, dshape_center-tk-sp, m_currentwire, 
                                  dshape_center+tk-sp, m_currentwire, tw, Color.white);
        MaestroG.drawLineThick(g, dshape_center-sp, m_currentwire-tk, 
                                  dshape_center-sp, m_currentwire+tk, tw, Color.white);
        //t-表示
        MaestroG.drawLineThick(g, dshape_center-tk-sp, p_currentwire, 
                                  dshape_center+tk-sp, p_currentwire, tw, Color.white);
        MaestroG.drawLineThick(g, dshape_center-sp, p_currentwire-tk, 
                                  dshape_center-sp, p_currentwire+tk, tw, Color.white);
      }
      // Negative charge mirrors the positive case, with a full plus on the bottom sphere and a
      // horizontal minus on the top; go then records the negative sign.
      MaestroG.drawLineThick(g, dshape_center-tk-sp, p_currentwire, 
                                dshape_center+tk-sp, p_currentwire, t, Color.black);
      //- 
      MaestroG.drawLineThick(g, dshape_center-sp, p_currentwire-tk, 
                                dshape_center-sp, p_currentwire+tk, t, Color.black);
      //+
      MaestroG.drawLineThick(g, dshape_center-tk-sp, m_currentwire, 
                                dshape_center+tk-sp, m_currentwire, t, Color.black);
      
      //currentの矢印表示 :横向きの矢印には今は対応してない
      
      go=0;
    }
    // Red for positive current, blue for zero or negative. The shaft spans 2*l*|I| centred on
    // dshape_yoffset. Below |I| = 0.25 it is thin (width t) and has an arrowhead only above 0.05;
    // otherwise it uses width tk and a larger head.
    if(state.Dipole_Current>0) {
      if(Math.abs(state.Dipole_Current)<0.25) {
        // For I > 0, current_position is negative, so yoffset+current_position is the upper end
        // and the barbs run down from it, giving an upward head. With l = 40 and I = 0.5, the
        // shaft runs from y 170 up to 130.
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset-current_position, 
                                dshape_center, dshape_yoffset+current_position, t, Color.red); //+ 
        if(Math.abs(state.Dipole_Current)>0.05) {
         MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center-tt, dshape_yoffset+current_position+tf, t, Color.red); //- 
         MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center+tt, dshape_yoffset+current_position+tf, t, Color.red); //+
        }
      } else {
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset-current_position, 
                                dshape_center, dshape_yoffset+current_position, tk, Color.red); //+ 
       //arrow ^        
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center-tf, dshape_yoffset+current_position+state.s8, tk, Color.red); //- 
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center+tf, dshape_yoffset+current_position+state.s8, tk, Color.red); //+
      }
    } else {
     // Here current_position is non-negative, so the head sits at the lower end and its barbs run
     // upward. At I = 0 the shaft has zero length and no head is drawn, since 0 is not above 0.05.
     if(Math.abs(state.Dipole_Current)<0.25) {
      MaestroG.drawLineThick(g, dshape_center, dshape_yoffset-current_position, 
                                dshape_center, dshape_yoffset+current_position, t, Color.blue); //+ 
      if(Math.abs(state.Dipole_Current)>0.05) {
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center-tt, dshape_yoffset+current_position-tf, t, Color.blue); //- 
        MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center+tt, dshape_yoffset+current_position-tf, t, Color.blue); //+
      }
     } else {
      MaestroG.drawLineThick(g, dshape_center, dshape_yoffset-current_position, 
                                dshape_center, dshape_yoffset+current_position, tk, Color.blue); //+ 
     //arrow ^        
      MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center-tf, dshape_yoffset+current_position-state.s8, tk, Color.blue); //- 
      MaestroG.drawLineThick(g, dshape_center, dshape_yoffset+current_position, 
                                dshape_center+tf, dshape_yoffset+current_position-state.s8, tk, Color.blue); //+
     }
    }
    // Keeps the signed shaft half-length from this frame where callers can read it.
    previous=-l*state.Dipole_Current;
  }
  
  public synchronized void setDirtyFlag(boolean flag) {
    DirtyFlag= flag;
  }

  /**
   * Recomputes the stride and buffer for a zoom factor, truncating after the division: zoom 2
   * gives new_width 303 and a buffer of 303*606 = 183618 ints.
   */
  public synchronized void setWidth(double zoom) {
    new_width = (int) (width / zoom);
    rgbPixels = new int[ (int)(width / zoom * height) ];
  }
  
  /**
   * Overrides Canvas.update so the canvas is not cleared before each repaint; paint copies the
   * whole offscreen image over it instead.
   */
  public synchronized void update(Graphics g1) {
    paint(g1);  
  }
}
