/*
 * Renders the field array state.Ex2 as a false-colour image on an AWT canvas. The constructor
 * sizes the pixel buffer from state.s400+state.s8+1 and fills a 1024-entry blue–white–red palette.
 * redopalette rebuilds that palette when the threshold flags in state change. On each paint or
 * update, updatePixels clips every field value to ±300 and maps it to a palette index. It writes
 * the packed RGB into rgbPixels, wraps the buffer in a MemoryImageSource and draws it at (1,1),
 * while setWidth changes the row stride the next updatePixels call uses.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Draw2DCanvasB extends Canvas {
  private Trans_State state;
  private int width =400, height=400;  //画面サイズ
  private int palette_width =20, palette_height=500;
  private int LeftMargin   = 5,    RightMargin   = 20, 
              TopMargin  = 10, BottomMargin = 10,
              LeftImageIndent=5, //画面の左余白
              LeftPaletteIndent=670; //パレット用画面の左余白
  private Image image;
  
  public int imax;
  public int is_new;
  private static final Color bgcolor = new Color(0,0,0);
  private static final Color bgcolor2 = Color.white;
  private static final Color acolor = new Color(152,152,152);
  private static final Color ccolor = new Color(230,230,230);

  
  private Image paletteImage;
  
  private MemoryImageSource memorySource;
  private int rgbPixels[];
  private int rgb_palette_Pixels[];
  private int Nx = 400, Ny=400, Nratio = 1; //渡す前に設定する
  private int new_width;
  private double w[][];       //ここでは強度のみ入れておく.
  
  private int Npoints; //グラフ表示のデータ個数

  //渡す前に設定するグラフ表示のデータ範囲
  private double ymax, ymin, xmax, xmin, ypmax, ypmin;

  //実際のグラフ表示時の座標
  private double x[], y[], v[];
  private int xx[], yy[], yen[];
  
  private Color colorArray[], colorArray2[];

  
  public Draw2DCanvasB(Trans_State s) {
    state = s;
    
    setBackground(bgcolor2);
    width = state.s400 + state.s8 + 1;
    height= state.s400 + state.s8 + 1;
    new_width = width + 1;
    
    // Buffer holds (width+1)*(height+1) ints, enough for every index j*new_width+i written by
    // updatePixels, whose columns i = 0..width fit in the stride width+1.
    rgbPixels = new int[ (width+1)*(height+1) ];
    rgb_palette_Pixels = new int[ palette_width*palette_height ];
    
    colorArray = new Color[1024];
    colorArray2 = new Color[1024];
    
    DirtyFlag=true;
    
    Nx = state.s400 + state.s8 + 1;
    Ny = state.s400 + state.s8 + 1;
    Nratio = 1;
   
    
    //コンストラクタ内で渡す前に設定する
    xmin=0.0;
    ymax=1.0;  ymin=-1.0;
    ypmax=1.0; ypmin=0.0;
    // With Nratio 1 this is Nt+1 samples, so state.pulse must hold at least Nt+1 entries for the
    // copy loop below.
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
    
    // The threshold palette bands both ramps in steps of 16: index 262 gives (16,16,255), and
    // indices 502 to 521 form a plain white band in the middle.
    if(state.IsThreshold) {
     for(int i=0;i<246;i++) colorArray[i] = new Color(0,0,255);
     for(int i=246;i<502;i++) colorArray[i] = new Color(16*((i-246)/16),16*((i-246)/16),255);
     for(int i=502;i<522;i++) colorArray[i] = new Color(255,255,255);
     for(int i=522;i<778;i++) colorArray[i] = new Color(255,240-16*((i-522)/16),240-16*((i-522)/16));
     for(int i=778;i<1024;i++) colorArray[i] = new Color(255,0,0);
    } else {
     // Continuous palette: 0–255 pure blue, 256–511 rising to white (300 gives (44,44,255)),
     // 512–767 falling to red, 768–1023 pure red.
     for(int i=0;i<256;i++) colorArray[i] = new Color(0,0,255);
     for(int i=256;i<512;i++) colorArray[i] = new Color(i-256,i-256,255);
     for(int i=512;i<768;i++) colorArray[i] = new Color(255,255-(i-512),255-(i-512));
     for(int i=768;i<1024;i++) colorArray[i] = new Color(255,0,0);
    }
  }
  
  /**
   * Rebuilds colorArray from the current IsThreshold and IsCoarser flags. The finer threshold
   * palette steps by 8 with a white band at 507–515, and the coarser one steps by 16 with 503–519.
   * The change shows on the next updatePixels.
   */
  public void redopalette() { 
    if(state.IsThreshold) {
      if(!state.IsCoarser) {
       for(int i=0;i<251;i++) colorArray[i] = new Color(0,0,255);
       for(int i=251;i<507;i++) colorArray[i] = new Color(8*((i-251)/8),8*((i-251)/8),255);
       for(int i=507;i<516;i++) colorArray[i] = new Color(255,255,255);
       for(int i=516;i<772;i++) colorArray[i] = new Color(255,251-8*((i-516)/8),251-8*((i-516)/8));
       for(int i=772;i<1024;i++) colorArray[i] = new Color(255,0,0);
      } else {
       for(int i=0;i<247;i++) colorArray[i] = new Color(0,0,255);
       for(int i=247;i<503;i++) colorArray[i] = new Color(16*((i-247)/16),16*((i-247)/16),255);
       for(int i=503;i<520;i++) colorArray[i] = new Color(255,255,255);
       for(int i=520;i<776;i++) colorArray[i] = new Color(255,247-16*((i-520)/16),247-16*((i-520)/16));
       for(int i=776;i<1024;i++) colorArray[i] = new Color(255,0,0);
      }
    } else {
     for(int i=0;i<256;i++) colorArray[i] = new Color(0,0,255);
     for(int i=256;i<512;i++) colorArray[i] = new Color(i-256,i-256,255);
     for(int i=512;i<768;i++) colorArray[i] = new Color(255,255-(i-512),255-(i-512));
     for(int i=768;i<1024;i++) colorArray[i] = new Color(255,0,0);
    }
  }

  public void paint(Graphics g1) {
    updatePixels(g1);
  }
  
  private void updatePixels(Graphics g1) {
    int i=0, j=0, ipt=0;
 
    
    double[][] ctheta = new double[width+1][height+1]; //0には配列を入れない
    int[][] flagc = new int[width+1][height+1]; //0には配列を入れない
    // Clipping to these bounds keeps every value handed to MaestroA.mapper inside the value range
    // passed to it.
    double minP=-300;
    double maxP=300;
    
    // Copying starts at index 1, so row and column 0 of ctheta stay 0.0 and take the palette
    // colour for a zero field.
    for(i=1;i<width+1;i++) {
      for(j=1;j<height+1;j++) {
        ctheta[i][j]=state.Ex2[i][j];
        flagc[i][j]=0;
        if(ctheta[i][j]>maxP) ctheta[i][j]=maxP;
        if(ctheta[i][j]<minP) ctheta[i][j]=minP;
      }
    }

    for(i=0;i<width+1;i++) {
      for(j=0;j<height+1;j++) {
        if( flagc[i][j]==0 ) {
          // mapper gets index bounds 1023 and 0 and value bounds maxP and minP, and its result
          // picks the palette entry.
          ipt = (int)MaestroA.mapper(ctheta[i][j],1023,0,maxP,minP);
          //ipt is index
          
          rgbPixels[j*new_width+i] = colorArray[ipt].getRGB(); 
        
        } else if( flagc[i][j]==1) {
          ipt=255 ;
          rgbPixels[j*new_width+i]=new Color(0,255,0).getRGB();
        } else if( flagc[i][j]==2) {
          ipt=255 ;
          rgbPixels[j*new_width+i]=new Color(255,255,0).getRGB();
        }
        
        // Marks the canvas centre with one white pixel; because it sits inside the loop, it is
        // rewritten after every pixel write.
        rgbPixels[(height/2)*new_width+width/2] = new Color(255,255,255).getRGB(); 
      }
    }
    
    // The source exposes new_width columns and height rows, so buffer row index height, although
    // written above, is not part of the image.
    memorySource = new MemoryImageSource(new_width, height, rgbPixels, 0, new_width);
    memorySource.setAnimated(true);
    memorySource.setFullBufferUpdates(false);
    image = createImage(memorySource);
    
    g1.drawImage(image, 1, 1, this);
  }
   
  private void drawImage(Graphics g) {
    g.drawImage(image, 1,  1, this);
  }

  
  private boolean DirtyFlag=false;
  public void setDirtyFlag(boolean flag) {
    DirtyFlag= flag;
  }
  
  /**
   * Shrinks the row stride by the zoom factor, e.g. zoom 2 on width 409 gives a stride of 205; the
   * buffer keeps room for the last row's width+1 columns.
   */
  public void setWidth(double zoom) {
    new_width = (int) ((width + 1) / zoom);
    rgbPixels = new int[ (new_width+1)*(height+1) ];
  }
  
 /**
  * Overrides Canvas.update, which would clear the background first. updatePixels already draws
  * once, and the image is drawn again after newPixels signals the change.
  */
 public   void update(Graphics g) {
    updatePixels(g);
    memorySource.newPixels(0, 0, new_width, height);
    drawImage(g);
  }
  
}
