/*
 * Draws a fixed perspective diagram of a current element along z, with a sphere, the x, y and z
 * axes, the spherical angles φ and θ, and three field arrows at a point on the sphere. planeH
 * picks one of two layouts, and phi_angle and theta_angle place the point. paint renders each
 * frame into a reused offscreen image: drawCanvas clears it and calls draw3D, and the image is
 * then copied to the screen. Sizes and fonts are scaled through the Trans_State passed to the
 * constructor. Mouse events only set flags and request a repaint.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas2 extends Canvas  implements MouseListener{
	
	/**
	 * Colour constants held for the canvas; the constructor uses only bgcolor2, as the background.
	 */
	private static final Color ccolor1=new Color(50,204,153);
	private static final Color bgcolor=Color.white;
	private static final Color bgcolor2=new Color(255,255,250);
	private static final Color medium1Color=Color.yellow;
	private static final Color medium2Color=Color.cyan;

	/**
	 * Default margins and fonts set here are all replaced in the constructor by sizes read from
	 * state, so these literals hold only until then.
	 */
	private int LeftMargin=20;
	private int RightMargin=10;
	private int TopMargin=10;
	private int BottomMargin=10;
	private Font labfont=new Font("SansSerif", Font.PLAIN, 10);
	private Font symbolfont=new Font("Serif", Font.PLAIN, 16);
	private Font labfont2=new Font("Serif", Font.BOLD, 16);
	private Font labfont4=new Font("Serif", Font.PLAIN, 12);
	private Font labfont3=new Font("SansSerif", Font.PLAIN, 12);
	private Font Jfont=new Font("Serif", Font.ITALIC, 26);
	private Font Jfont2=new Font("SansSerif", Font.ITALIC, 18);
	private int yBottom;
	/**
	 * Five slots are allocated, but drawing reads only x[0] and y[0], the canvas centre, which
	 * draw3D sets before any shape is drawn.
	 */
	private int [] x;
	private int [] y;
	private double frequency;
	private double epsilon_r;
	private double epsilon_r0;
	private double mu_r;
	private double phase_velocity;
	private double phase_velocity0;
	private double wavelength;
	private double distance;
	private double point_distance;
	private double theta_angle;
	private double phi_angle;
	private static final double epsilon0=8.8541878176e-12;  //dielectric permittivity at vacuum 
	private static final double mu0=1.25663706144e-6;   //magnetic permeability at vacuum
	/**
	 * Works out to about 2.998e8 m/s from the two constants above.
	 */
	private static final double light_velocity=Math.sqrt(1/(epsilon0*mu0));
	private Image im;
	private Graphics buf;
	private String stmp;
	private double temp;

	private boolean IsFocusOn;
	private boolean IsTopoOn;
	/**
	 * Starts false, so the first frame uses the else branch of draw3D (point lifted off the
	 * equator by theta) until setPlane(true) is called.
	 */
	private boolean planeH=false;
	public boolean Is3D;

	/**
	 * Shared sizing object: every offset (s1…s60) and font size (font10…font26) in this class
	 * comes from it, so layout scales with its values.
	 */
	Trans_State state;
	/**
	 * Constructor for the NewGuideCanvas2
	 */
	public NewGuideCanvas2(Trans_State state) {
		this.state=state;
		IsFocusOn=false;
		IsTopoOn=false;
		setBackground(bgcolor2);
		// These overwrite the field defaults, so state must already hold its scaled sizes when the
		// canvas is built.
		LeftMargin=state.s20;
		RightMargin=state.s10;
		TopMargin=state.s10;
		BottomMargin=state.s10;
		
		labfont=new Font("SansSerif", Font.PLAIN, state.font10);
		symbolfont=new Font("Serif", Font.PLAIN, state.font16);
		labfont2=new Font("Serif", Font.BOLD, state.font16);
		labfont4=new Font("Serif", Font.PLAIN, state.font12);
		labfont3=new Font("SansSerif", Font.PLAIN, state.font12);
		Jfont=new Font("Serif", Font.ITALIC, state.font26);
		Jfont2=new Font("SansSerif", Font.ITALIC, state.font18);
		x=new int[5];
		y=new int[5];
		addMouseListener(this);
		epsilon_r=1.0D;
		epsilon_r0=1.0D;
		mu_r=1;
		frequency=1.0e9;
		phi_angle=45.0D;
		theta_angle=45.0D;
		point_distance=10.;
		Is3D=true;
		// With the defaults f=1e9 Hz and epsilon_r=1, wavelength = 2.998e8/1e9 ≈ 0.2998 m, and
		// distance = 10 × 0.2998 ≈ 2.998 m.
		wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
		distance=point_distance*wavelength;
	}

	public void drawCanvas(Graphics g) {
		// Clears the whole area, then draw3D clears again and draws the frame border.
		g.clearRect(0,0,getSize().width, getSize().height);
		draw3D(g);
	}

	/**
	 * Draws a gray line, then a black copy one pixel lower (style 1) or one pixel to the right
	 * (style 2) as a shadow; any other style leaves only the gray line. The colour is left white
	 * afterwards.
	 */
	private void drawWire(int x1,int y1,int x2,int y2,int wireStyle,Graphics g) {
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color .gray);
		g.drawLine(x1,y1,x2,y2);
		if(wireStyle==1) { 
			g.setColor(Color.black);
			g.drawLine(x1,y1+1,x2,y2+1);
		} else if(wireStyle==2){
			g.setColor(Color.black);
			g.drawLine(x1+1,y1,x2+1,y2);
		}
		g.setColor(Color.white);
	}

	/**
	 * Fills a rectangle centred on (xc,yc), then draws white top and left edges and black bottom
	 * and right edges to look raised. Integer halving shifts odd sizes: l=5 gives a fill from xc-2
	 * that is 5 wide, with edges at xc-2 and xc+2.
	 */
	private void draw3DRect(int xc,int yc,int l,int h,Color colorx,Graphics g){
		g.setColor(colorx);
		g.fillRect(xc-l/2,yc-h/2,l,h);
		g.setColor(Color.white);
		g.drawLine(xc-l/2,yc-h/2,xc+l/2,yc-h/2);
		g.drawLine(xc-l/2,yc-h/2,xc-l/2,yc+h/2);
		g.setColor(Color.black);
		g.drawLine(xc-l/2,yc+h/2,xc+l/2,yc+h/2);
		g.drawLine(xc+l/2,yc-h/2,xc+l/2,yc+h/2);
	}
	/**
	 * Centred fill without the bevel edges; the same integer halving applies.
	 */
	private void drawRect(int xc,int yc,int l,int h,Color colorx,Graphics g){
		g.setColor(colorx);
		g.fillRect(xc-l/2,yc-h/2,l,h);
	}

	/**
	 * d is a radius: the bounding box is 2d wide, centred on (xc,yc).
	 */
	private void drawCircle(int xc,int yc,int d,Color colorx,Graphics g){
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(colorx);
		g.drawOval(xc-d,yc-d,2*d,2*d);
	}

	private void fillCircle(int xc,int yc,int d,Color colorx,Graphics g){
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(colorx);
		g.fillOval(xc-d,yc-d,2*d,2*d);
	}
	
	/**
	 * d1 is the horizontal semi-axis and d2 the vertical one, so d2<d1 gives a flattened ellipse
	 * that reads as a circle seen at a slant.
	 */
	private void drawEllipse(int xc,int yc,int d1,int d2,Color colorx,Graphics g){
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(colorx);
		g.drawOval(xc-d1,yc-d2,2*d1,2*d2);
	}
	
	private void draw3D(Graphics g) {
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// Recomputed on every draw, so a change to frequency or epsilon_r takes effect on the next
		// paint.
		wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
		distance=point_distance*wavelength;
		g.clearRect(0,0,getSize().width-1, getSize().height-1);
  		g.setColor(Color.black);
		g.drawRect(0,0,getSize().width-1, getSize().height-1);
		x[0]=getSize().width/2;
		y[0]=getSize().height/2;
		g.setColor(new Color(150, 0,0));
		
//////////Labels/////////////
		g.setFont(labfont4);
		g.getFontMetrics();

		//////////Labels/////////////
		g.setFont(new Font("SansSerif", Font.PLAIN, state.s12));
		// a is the sphere radius in pixels, and rbb=a/3 flattens the equator ellipse for
		// perspective. For height 400 and s40=40: a=160, rbb=53, and the y axis length
		// rb=400*5/12=166.
		int a=getSize().height/2-state.s40;
		int b=a;
		int rb=getSize().height*5/12;
		int rbb=a/3;
		
		Color col001=new Color(230,230,230);
		Color col01=new Color(120,120,120);

		if(planeH){

///////H /////////////////////////////////////////////////////H//////
			drawEllipse(x[0],y[0],b,rbb,col001,g);
			g.setColor(Color.black);
			g.drawLine(x[0],y[0],x[0]+rb,y[0]);
			MaestroG.drawArrow(x[0]+rb, y[0], 7, g);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(Jfont2);
			g.drawString("y", x[0]+rb, y[0]-10);
///////H /////////////////////////////////////////////////////H//////
			int ny=y[0]*3/7;
			int nx=y[0]*2/11;
			int newrule = AlphaComposite.SRC_OVER;
		 	AlphaComposite cc = AlphaComposite.getInstance(newrule, 0.3F);
			// 30% alpha under SRC_OVER makes the filled plane translucent, so the axes and sphere
			// stay visible; alpha is set back to 1 once the outline is drawn.
			g2.setComposite(cc);
			Polygon p=new Polygon();
			p.addPoint(x[0]-ny, y[0]-nx-a-state.s3);
			p.addPoint(x[0]+ny, y[0]+nx-a-state.s3);
			p.addPoint(x[0]+ny, y[0]+nx+a+state.s3);
			p.addPoint(x[0]-ny, y[0]+ -nx+a+state.s3);

			Polygon p2=new Polygon();
			// Parallelogram lying in the horizontal xy plane, a little wider than the sphere on
			// each side.
			p2.addPoint(x[0]-35*nx/10-a, y[0]-ny/2-state.s3);
			p2.addPoint(x[0]+a-nx, y[0]-ny/2-state.s3);
			p2.addPoint(x[0]+35*nx/10+a, y[0]+ny/2+state.s3);
			p2.addPoint(x[0]-a+nx, y[0]+ny/2+state.s3);

			Color col2=new Color(250 ,250, 150);
			g.setColor(col2);
			g.fillPolygon(p2);g.setColor(Color.red);
			g.drawPolygon(p2);
			g2.setComposite(AlphaComposite.getInstance(newrule, 1.0f));
//////////////////////////////////////////H///////////////////////
			drawCircle(x[0],y[0],a+state.s1,col01,g);

			// map phi onto the drawing angle of the perspective ellipse
			double phig1=-108.,phig3=+70.,phig4=+180.;
			double phi1=0;
			if(phi_angle>=0 && phi_angle<=90){
				phi1=phig1+phi_angle*(-phig1)/90.;
			} else if(phi_angle>90 && phi_angle<=180) {
				phi1=(phi_angle-90)*phig3/90.;
			} else if(phi_angle>180 && phi_angle<=270) {
				phi1=phig3+(phi_angle-180)*110./90.;
			} else if(phi_angle>270 && phi_angle<=360) {
				phi1=phig4+(phi_angle-270)*72./90.;
			}
			double radz1=phi1*Math.PI/180.D;
			// Point on the equator ellipse at full radius; sin(-radz1) because screen y grows
			// downward.
			int xst=(int)(x[0]+b*Math.cos(radz1));
			int yst=(int)(y[0]+rbb*Math.sin(-radz1));
/////
			
			g.setColor(Color.black);
			g.drawLine(x[0],state.s15,x[0],y[0]);
			MaestroG.drawArrow(x[0], state.s15, 5, g);
			g.setFont(Jfont2);
			g.drawString("z", x[0]+state.s9, state.s20);
			g.drawLine(x[0],y[0]+10,x[0],y[0]+a+10);

			g.drawLine(x[0],y[0]+10,x[0],y[0]);
			// rh is the half-length of the current element: a thick red line from y0-rh to y0+rh,
			// with two short strokes forming the arrowhead at the top.
			int rh=state.s60;
			int l1=state.s5;
			int l2=state.s10;
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0],y[0]+rh,5,Color.red);
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0]-l1,y[0]-rh+l2,5, Color.red);
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0]+l1,y[0]-rh+l2,5,Color.red);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.red);
			g.setFont(Jfont);
			// Label I, with a small arrow beside it showing the current direction.
			g.drawString("I",x[0]-6*l1,y[0]-rh+6*l2);
			g.drawLine(x[0]-6*l1,y[0]-rh+4*l2-3,x[0]-3*l1,y[0]-rh+4*l2-state.s3);
			MaestroG.drawArrow(x[0]-3*l1-state.s5, y[0]-rh+4*l2-state.s3, 7, g);
			//x axis
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.black);
			// The x axis points down-left at 45 degrees, giving the oblique view in which φ=0 maps
			// near -108 degrees on the ellipse.
			g.drawLine(x[0],y[0],x[0]-ny,y[0]+ny);
			g.setFont(Jfont2);
			g.drawString("x", x[0]-(ny-state.s5), y[0]+ny+state.s10);
			MaestroG.drawArrow(x[0]-ny+state.s5, y[0]+ny-state.s5, 10, g);
			//x axis
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			
///////////H/////////////////////////////////////////////////////H//////
			g.setColor(Color.blue);
			// Radius line from the origin to the point on the equator.
			g.drawLine(x[0],y[0],xst,yst);
			g.setColor(col01);
			// Front (lower) half of a flattened equator ellipse, then the right half of a meridian
			// ellipse, both in gray as guide curves on the sphere.
			g.drawArc(x[0]-a, y[0]-state.s27, 2*a, 2*state.s27,180,180);
			g.drawArc(x[0]-state.s50,y[0]-a,2*state.s50,2*a,90,-180);

			// The marker is drawn only while the point lies on the near half of the equator (φ≤90
			// or φ≥270), so points behind the sphere show only the radius line.
			if( phi_angle<=90 || phi_angle>=270){
				fillCircle(xst, yst, state.s4, Color.green, g);
				drawCircle(xst, yst, state.s4, Color.black, g);
			}

			// Each field arrow is a shaft plus two arrowhead strokes at fixed offsets from the
			// point: blue for H_φ, red for E_θ, green for E_R. The labels below use the same
			// offsets.
			MaestroG.drawLineThick(g, xst,yst,xst+state.s32,yst-state.s5, state.s3, Color.blue.darker());
			MaestroG.drawLineThick(g, xst+state.s32,yst-state.s5,xst+state.s26,yst-state.s6, state.s3, Color.blue.darker());
			MaestroG.drawLineThick(g, xst+state.s32,yst-state.s5,xst+state.s26,yst-state.s1, state.s3, Color.blue.darker());
			
			
			MaestroG.drawLineThick(g, xst,yst,xst-state.s3,yst+state.s38, state.s3, Color.red.darker());
			MaestroG.drawLineThick(g, xst-state.s3,yst+state.s38,xst-state.s5,yst+state.s31, state.s3, Color.red.darker());
			MaestroG.drawLineThick(g, xst-state.s3,yst+state.s38,xst,yst+state.s31, state.s3, Color.red.darker());
			
			MaestroG.drawLineThick(g, xst,yst,xst+state.s35,yst+state.s14, state.s3, Color.green.darker());
			MaestroG.drawLineThick(g, xst+state.s35,yst+state.s14,xst+state.s30,yst+state.s9, state.s3, Color.green.darker());
			MaestroG.drawLineThick(g, xst+state.s35,yst+state.s14,xst+state.s28,yst+state.s14, state.s3, Color.green.darker());
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			
			g.setColor(Color.blue.darker());
			MaestroG.subscripterItalic("H", "\u03c6", "", g, state.font14, xst+state.s37, yst-state.s1);
			g.setColor(Color.red.darker());
			MaestroG.subscripterItalic("E", "\u03b8", "", g, state.font14, xst+state.s1, yst+state.s43);
			g.setColor(Color.green.darker());
			MaestroG.subscripterItalic("E", "R", "", g, state.font14, xst+state.s32, yst+state.s29);

///////H /////////////////////////////////////////////////////H//////
			
			g2.setComposite(AlphaComposite.getInstance(newrule, 0.8f));
			g.setColor(Color.yellow);
			// The yellow sector starts at -108 degrees (the φ=0 direction) and spans 108+phi1
			// degrees counter-clockwise, so it ends at the point's azimuth. For φ=45, phi1=-54 and
			// the extent is 54.
			g.fillArc(x[0]-state.s23, y[0]-state.s10,state.s46,state.s20,-108,108+(int)phi1);

			g.setColor(new Color(155,5,155));
			g.drawArc(x[0]-state.s23, y[0]-state.s10,state.s46,state.s20,-108,108+(int)phi1);


			g.setColor(Color.cyan);
			// The cyan sector starts straight up the z axis (90 degrees) and sweeps clockwise to
			// mark θ.
			g.fillArc(x[0]-state.s13, y[0]-state.s22,state.s28,state.s46, 90, -102);
			g.setColor(new Color(155,5,155));
			g.drawArc(x[0]-state.s13, y[0]-state.s22,state.s28,state.s46, 90, -102);
			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("\u03c6", x[0]+state.s6, y[0]+state.s22);

			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("\u03b8", x[0]+state.s18, y[0]-state.s7);

			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("R", x[0]+state.s35, y[0]+state.s15);

		} else {

///////E /////////////////////////////////////////////////////E//////
			drawEllipse(x[0],y[0],b,rbb,col001,g);
			g.setColor(Color.black);
			g.drawLine(x[0],y[0],x[0]+rb,y[0]);
			MaestroG.drawArrow(x[0]+rb, y[0], 7, g);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(Jfont2);
			g.drawString("y", x[0]+rb, y[0]-state.s10);
///////E /////////////////////////////////////////////////////E//////
			int nx=(y[0])*3/7;
			int ny=(y[0])*2/11;
			int newrule = AlphaComposite.SRC_OVER;
		 	AlphaComposite cc = AlphaComposite.getInstance(newrule, 0.3F);
			g2.setComposite(cc);

			// Vertical parallelogram through the z axis, filled translucent yellow with a red
			// outline.
			Polygon p=new Polygon();
			p.addPoint(x[0]-nx, y[0]-ny-a-state.s3);
			p.addPoint(x[0]+nx, y[0]+ny-a-state.s3);
			p.addPoint(x[0]+nx, y[0]+ny+a+state.s3);
			p.addPoint(x[0]-nx, y[0]+ -ny+a+state.s3);

			Polygon p2=new Polygon();
			p2.addPoint(x[0]-35*ny/10-a, y[0]-nx/2-state.s3);
			p2.addPoint(x[0]+a-ny, y[0]-nx/2-state.s3);
			p2.addPoint(x[0]+35*ny/10+a, y[0]+nx/2+state.s3);
			p2.addPoint(x[0]-a+ny, y[0]+nx/2+state.s3);

			Color col1=new Color(250,250,150);
	  	
			g.setColor(col1);
			g.fillPolygon(p);
			g.setColor(Color.red);
			g.drawPolygon(p);

			g2.setComposite(AlphaComposite.getInstance(newrule, 1.0f));
			
//////////////////////////////////////////E///////////////////////
			drawCircle(x[0],y[0],a+state.s1,col01,g);

			// The point sits at polar angle θ from z. Its height above the equator is a*cosθ, and
			// its distance from the axis is scaled by sinθ on both ellipse axes. xst1 is the
			// centre height moved up by a*cosθ, since height/2 equals y[0].
			double cos1=Math.cos(theta_angle*Math.PI/180.D);
			double sin1=Math.sin(theta_angle*Math.PI/180.D);
			int xst1=getSize().height/2-(int)(a*cos1);

			// map phi onto the drawing angle of the perspective ellipse
			double phig1=-108.,phig3=+70.,phig4=+180.;
			double phi1=0;
			if(phi_angle>=0 && phi_angle<=90){
				phi1=phig1+phi_angle*(-phig1)/90.;
			} else if(phi_angle>90 && phi_angle<=180) {
				phi1=(phi_angle-90)*phig3/90.;
			} else if(phi_angle>180 && phi_angle<=270) {
				phi1=phig3+(phi_angle-180)*110./90.;
			} else if(phi_angle>270 && phi_angle<=360) {
				phi1=phig4+(phi_angle-270)*72./90.;
			}
			double radz1=phi1*Math.PI/180.D;
			// Projected point on the sphere. Example: θ=45 and a=160 give xst1 = y0-113, with both
			// ellipse radii scaled by 0.707 around it. xst and yst give the same azimuth on the
			// full equator.
			int xst2=(int)(x[0]+b*sin1*Math.cos(radz1));
			int yst2=(int)(xst1+rbb*sin1*Math.sin(-radz1));
			int xst=(int)(x[0]+b*Math.cos(radz1));
			int yst=(int)(y[0]+rbb*Math.sin(-radz1));
/////
			
			g.setColor(Color.black);
			g.drawLine(x[0],state.s15,x[0],y[0]);
			MaestroG.drawArrow(x[0], state.s15, 5, g);
			g.setFont(Jfont2);
			g.drawString("z", x[0]+state.s9, state.s20);
			g.drawLine(x[0],y[0]+state.s10,x[0],y[0]+a+state.s10);

			g.drawLine(x[0],y[0]+state.s10,x[0],y[0]);
			int rh=state.s60;
			int l1=state.s5;
			int l2=state.s10;
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0],y[0]+rh,state.s5,Color.red);
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0]-l1,y[0]-rh+l2,state.s5, Color.red);
			MaestroG.drawLineThick(g, x[0],y[0]-rh,x[0]+l1,y[0]-rh+l2,state.s5,Color.red);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.red);
			g.setFont(Jfont);
			g.drawString("I",x[0]-6*l1,y[0]-rh+6*l2);
			g.drawLine(x[0]-6*l1,y[0]-rh+4*l2-state.s3,x[0]-3*l1,y[0]-rh+4*l2-state.s3);
			MaestroG.drawArrow(x[0]-3*l1-state.s5, y[0]-rh+4*l2-state.s3, 7, g);
			//x axis
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.black);
			g.drawLine(x[0],y[0],x[0]-nx,y[0]+nx);
			g.setFont(Jfont2);
			g.drawString("x", x[0]-(nx-state.s5), y[0]+nx+state.s10);
			MaestroG.drawArrow(x[0]-nx+state.s5, y[0]+nx-state.s5, 10, g);
			//x axis
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			
///////////E/////////////////////////////////////////////////////E//////
			if( phi_angle>90 && phi_angle<270){
				fillCircle(xst2, yst2-state.s15, state.s4, Color.green, g);
				drawCircle(xst2, yst2-state.s15, state.s4, Color.black, g);
			}
			if(phi_angle>=270. || phi_angle<=90){
			}
			g.setColor(Color.blue);
			// The drawn point is raised by s15 pixels, and the radius line, marker and arrows all
			// use this same raised position.
			g.drawLine(x[0],y[0],xst2,yst2-state.s15);

			// yst4 drops the point straight down onto the equator plane, keeping only the rbb*sinθ
			// term. The gray lines form the shadow: the origin to the foot, and the foot up to the
			// point. The black line continues the foot out to the equator.
			int yst4=yst2+y[0]-xst1;
			g.setColor(Color.lightGray);// shadow
			g.drawLine(x[0],y[0],xst2,yst4);

			g.setColor(Color.black);
			g.drawLine(xst2,yst4,xst,yst);

			g.setColor(Color.lightGray);// shadow
			g.drawLine(xst2,yst2-state.s15,xst2,yst4);

			g.setColor(col01);
			g.drawArc(x[0]-a, y[0]-state.s27, 2*a, 2*state.s27,180,180);
			g.drawArc(x[0]-state.s50,y[0]-a,2*state.s50,2*a,90,-180);
			if(phi_angle<=90. || phi_angle>=270){
				fillCircle(xst2, yst2-state.s15, state.s4, Color.green, g);
				drawCircle(xst2, yst2-state.s15, state.s4, Color.black, g);
			}
			// Field arrows here point in different directions from the planeH layout, to match the
			// lifted point: H_φ up-right, E_θ down-right, E_R up.
			MaestroG.drawLineThick(g, xst2,yst2-state.s15,xst2+state.s32,yst2-state.s27, state.s3,Color.blue.darker());
			MaestroG.drawLineThick(g, xst2+state.s32,yst2-state.s27,xst2+state.s25,yst2-state.s27, state.s3, Color.blue.darker());
			MaestroG.drawLineThick(g, xst2+state.s32,yst2-state.s27,xst2+state.s26,yst2-state.s22, state.s3, Color.blue.darker());
			
			
			MaestroG.drawLineThick(g, xst2,yst2-state.s15,xst2+state.s23,yst2+state.s20, state.s3, Color.red.darker());
			MaestroG.drawLineThick(g, xst2+state.s23,yst2+state.s20,xst2+state.s17,yst2+state.s15, state.s3, Color.red.darker());
			MaestroG.drawLineThick(g, xst2+state.s23,yst2+state.s20,xst2+state.s21,yst2+state.s12, state.s3, Color.red.darker());
			
			
			MaestroG.drawLineThick(g, xst2,yst2-state.s15,xst2+state.s20,yst2-state.s47, state.s3, Color.green.darker());
			MaestroG.drawLineThick(g, xst2+state.s15,yst2-state.s43,xst2+state.s20,yst2-state.s47, state.s3, Color.green.darker());
			MaestroG.drawLineThick(g, xst2+state.s18,yst2-state.s40,xst2+state.s20,yst2-state.s47, state.s3, Color.green.darker());
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.blue.darker());
			MaestroG.subscripterItalic("H", "\u03c6", "", g, state.font14, xst2+state.s35, yst2-state.s21);
			g.setColor(Color.red.darker());
			MaestroG.subscripterItalic("E", "\u03b8", "", g, state.font14, xst2+state.s27, yst2+state.s19);
			g.setColor(Color.green.darker());
			MaestroG.subscripterItalic("E", "R", "", g, state.font14, xst2+state.s24, yst2-state.s45);
			

/////>E////////////////////////////////////////////////////////E//////
			g2.setComposite(AlphaComposite.getInstance(newrule, 0.8f));
			g.setColor(Color.yellow);
			g.fillArc(x[0]-state.s23, y[0]-state.s10,state.s46, state.s20, -108, 108+(int)phi1);


			g.setColor(new Color(155,5,155));
			g.drawArc(x[0]-state.s23, y[0]-state.s10,state.s46, state.s20, -108, 108+(int)phi1);


			g.setColor(Color.cyan);
			g.fillArc(x[0]-state.s10, y[0]-state.s20,state.s20,state.s46, 90, -45);
			g.setColor(new Color(155,5,155));
			g.drawArc(x[0]-state.s10, y[0]-state.s20,state.s20,state.s46, 90, -45);
			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("\u03c6", x[0]+state.s6, y[0]+state.s22);
			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("\u03b8", x[0]+state.s3, y[0]-state.s24);
			g.setColor(Color.black);
			g.setFont(Jfont2);
			g.drawString("R", x[0]+state.s22, y[0]-state.s25);
		}
		// buf is reused across frames, so the composite must end opaque; otherwise the next
		// frame's clears and lines would start at 80% alpha.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));

		}
///////////////////////////////////////////////////////////


	public synchronized void setPlane(boolean planeH){
		this.planeH=planeH;
	}

	/**
	 * The offscreen image is created on the first paint, and again when the size changes, and reused
	 * afterwards; every frame is redrawn into it and then copied in one drawImage.
	 */
	public void paint(Graphics g) {
		// The size check also covers a resize, because a mismatched image would be copied at the
		// old size.
		if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
			im=this.createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		} else {
			drawCanvas(buf);
		}
		g.drawImage(im,0,0,null);
	}

	/**
	 * Calling paint directly skips AWT's default update, which clears the component before
	 * painting. The offscreen copy then replaces the old frame in one step without a blank flash.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Each click flips IsFocusOn and requests a repaint.
	 */
	public void mouseClicked(MouseEvent me) {
		if(IsFocusOn) {
			IsFocusOn=false;
			repaint();
		} else {
			IsFocusOn=true;
			repaint();
		}
	}

	/**
	 * Entering sets IsTopoOn and exiting clears it; each change requests a repaint.
	 */
	public void mouseEntered(MouseEvent me) {
		IsTopoOn=true;
		repaint();
	}

	public void mouseExited(MouseEvent me) {
		IsTopoOn=false;
		repaint();
	}

	public void mousePressed(MouseEvent me) {

	}

	public void mouseReleased(MouseEvent me) {

	}



}
