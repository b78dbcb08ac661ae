/*
 * Holds the plot controls: a plot-range label, a slider, and buttons that pick the Horizontal or
 * Vertical plane and toggle the current animation. Each button sits on a backing panel three
 * pixels larger on every side, and the panel's red or gray color marks the button as on or off. A
 * click updates those colors and, for the plane buttons, the public ch1/ch2 flags. It then calls
 * s.ignition() so the shared Trans_State can respond. repaint_range recomputes the range text from
 * s after its grid values change.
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
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransSlidePanel extends Panel implements ActionListener, ChangeListener {

	private Trans_State s;

	public JSlider slider3;
	private Label vlab1, vlab2, vlab3;
	private double lineLength;
	private Font labelfont = new Font("SansSerif", Font.PLAIN, 12);
	private Font labelfont2 = new Font("SansSerif", Font.PLAIN, 12);
	private Font labelfont3 = new Font("SansSerif", Font.PLAIN, 11);

   public Panel pH,pV,pC;
	public Button buttonHorizontal, buttonVertical, buttonCurrent;

	private static final Color bgcolor = new Color(200, 255, 255);

	public int shiftdown = 15;
	public int yplus = 0;

	/**
	 * ch1 is true for the horizontal plane and ch2 for the vertical one. They start with only ch2
	 * true, and every plane click sets exactly one of them.
	 */
	public boolean ch1,ch2,trace;

	private Label range_label;

	/**
	 * Prints at most one decimal and drops a trailing zero, so 5.0 shows as 5 and 2.5 as 2.5.
	 */
	DecimalFormat df = new DecimalFormat("###.#");

	private static final Color tinta = new Color(236, 236, 221);

	private boolean Is_Millimeter;

    /**
     * JSlider bounds are inclusive, so slider3, built from SCROLLMINW and SCROLLMAXW, runs from 5
     * to 101.
     */
    public int SCROLLMIN = 0,SCROLLMAX = 351,SCROLLMAXW = 101,SCROLLMINW = 5;
    public int SCROLLMAX_TIME = 5001;
    public int SCROLLMIN_Lambda = 300, SCROLLMAX_Lambda = 751;

	public TransSlidePanel(Trans_State ss)
	{
		setLayout(null);
		setBackground(Color.white);

		s = ss;

		// Replaces the unscaled defaults from the field initializers with sizes scaled by s.
		labelfont  = new Font("SansSerif", Font.PLAIN, s.font12);
		labelfont2 = new Font("SansSerif", Font.PLAIN, s.font12);
		labelfont3 = new Font("SansSerif", Font.PLAIN, s.font11);

   		// Starts on the vertical plane, which matches the red pV backing and the dark red Vertical
   		// text set below.
   		ch1=false;
   		ch2=true;
   		trace = false;

		// The range is half of delta_lambda times Nx. For example, delta_lambda 0.05 and Nx 200
		// give 5, shown as Plot Range = 5 followed by the lambda symbol.
		double range = 0.5*s.delta_lambda*s.Nx;
   		
		range_label= new Label("Plot Range = " + df.format(range) + " \u03BB", Label.LEFT);
   		
        range_label.setFont(new Font("SansSerif", Font.PLAIN, s.font12));
		add(range_label);
		range_label.setBounds(s.s80, s.s3, s.s200, s.s20);

		buttonHorizontal = new Button("Horizontal");
		buttonHorizontal.setBackground(new Color(255,255,255));
		buttonHorizontal.setForeground(Color.gray.brighter());
		buttonHorizontal.setFont(new Font("SansSerif", Font.PLAIN, s.font12));

		buttonVertical = new Button("Vertical");
		buttonVertical.setBackground(new Color(255,255,255));
		buttonVertical.setForeground(Color.red.darker());
		buttonVertical.setFont(new Font("SansSerif", Font.PLAIN, s.font12));

		buttonCurrent = new Button("Current Animation");
		buttonCurrent.setBackground(new Color(255,255,255));
		buttonCurrent.setForeground(Color.gray.brighter());
		buttonCurrent.setFont(new Font("SansSerif", Font.PLAIN, s.font12));

		vlab1 = new Label("100.0", Label.LEFT);
		vlab1.setFont(labelfont);
		vlab2 = new Label("mm", Label.LEFT);
		vlab3 = new Label("mils", Label.LEFT);
		vlab2.setFont(labelfont2);
		vlab3.setFont(labelfont2);
		vlab1.setBackground(Color.white);
		vlab2.setBackground(Color.white);

  	    slider3 = new JSlider(SCROLLMINW, SCROLLMAXW);
   		slider3.setValue(20);

        lineLength = 100.0;
        Is_Millimeter = true;

   		add(slider3);

		buttonHorizontal.setBounds(s.s24, s.s48, s.s105, s.s16);
		buttonVertical.setBounds(s.s147, s.s48, s.s105, s.s16);
		buttonCurrent.setBounds(s.s65, s.s75, s.s150, s.s16);

		add(buttonHorizontal);
		add(buttonVertical);
		add(buttonCurrent);

		pH = new Panel(); pH.setBackground(Color.lightGray);
		// The backing panels are added after their buttons, so AWT paints them underneath and a
		// three-pixel colored band shows around each button.
		add(pH); pH.setBounds(s.s24-3, s.s48-3, s.s105+6, s.s16+6);

		pV = new Panel(); pV.setBackground(Color.red);
		add(pV); pV.setBounds(s.s147-3, s.s48-3, s.s105+6, s.s16+6);

		pC = new Panel(); pC.setBackground(Color.lightGray);
		add(pC); pC.setBounds(s.s65-3, s.s75-3, s.s150+6, s.s16+6);


		slider3.setBounds(s.s28, s.s22, s.s200+s.s20, s.s15);
		slider3.setBackground(Color.white);

		slider3.addChangeListener(this);

		buttonHorizontal.addActionListener(this);
		buttonVertical.addActionListener(this);
		buttonCurrent.addActionListener(this);
	}

   public void repaint_range()
   {
		double range = 0.5*s.delta_lambda*s.Nx;
   		range_label.setText("Plot Range = " + df.format(range) + " \u03BB");
   }

   public void paint(Graphics g){
 	  g.setColor(Color.black);

	  g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
	  g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
	  g.drawLine(0,0,getSize().width-1,0);
	  g.drawLine(0,0,0,getSize().height-1);


      Graphics2D g2 = (Graphics2D)g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

      g.setColor( Color.red );
      // Moves keyboard focus to the slider every time this panel paints.
      slider3.requestFocusInWindow();

   }

	@Override
   public void stateChanged(ChangeEvent e1) {

   }

   public void actionPerformed(ActionEvent e){

  		// Picking a plane recolors both plane buttons and their backings so only the chosen one is
  		// red. It then sets ch1/ch2 to match and hands off to s.ignition().
  		if(e.getSource() == buttonHorizontal )
		{
  			buttonHorizontal.setForeground(Color.red.darker());
  			buttonVertical.setForeground(Color.gray.brighter());

  			pH.setBackground(Color.red);
  			pV.setBackground(Color.gray.brighter());
  			ch1=true; ch2=false;

			repaint();

			s.ignition();
  		}
  		else if(e.getSource() == buttonVertical )
  		{
  			buttonHorizontal.setForeground(Color.gray.brighter());
  			buttonVertical.setForeground(Color.red.darker());

  			pV.setBackground(Color.red);
  			pH.setBackground(Color.gray.brighter());
  			ch1=false; ch2=true;

  			repaint();

			s.ignition();
  		}
  		else if(e.getSource() == buttonCurrent )
  		{	
  			// The colors follow s.ShowCurrent as it stands before s.ignition() runs: true turns
  			// the button gray and false turns it red. This method never changes ShowCurrent
  			// itself.
  			if(s.ShowCurrent) {
  				buttonCurrent.setForeground(Color.gray.brighter());
  				pC.setBackground(Color.gray.brighter());
  			} else {
  				buttonCurrent.setForeground(Color.red.darker());
  				pC.setBackground(Color.red);
  			}

  			repaint();

			s.ignition();
  		}
  }

  public synchronized void reset()
  {

  }

}
