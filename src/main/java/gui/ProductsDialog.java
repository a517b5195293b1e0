/*
 * Builds a modal dialog with thirteen product tabs, and the constructor's index argument picks the
 * tab shown first. Each tab holds an image panel and a strip with one link-styled button. The
 * constructor first creates every component. Then, product by product, it gives the tab a
 * BorderLayout, puts the bevel-bordered image in the centre and the titled link strip at the south
 * edge, and appends the tab. Each button gets its own listener object holding this dialog. Each
 * product also has a static method that passes its address to BrowserLauncher. Tabs are appended
 * in a fixed order, so a tab's place in that order is the index that selects it.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

public class ProductsDialog
        extends JDialog {

    /**
     * The CPLA components are declared here and the other products' components at the end of the
     * class. The constructor assigns every one of them before any is configured, so the setup
     * calls that follow never meet a null field.
     */
    private JPanel cplaImage;
    private JPanel cplaLinkPanel;
    private JPanel cplaTab;
    /**
     * Holds the product tabs in insertion order; a tab's position here is the value the
     * constructor's index argument must name to show it first.
     */
    private JTabbedPane tabbedPane;

    /**
     * Builds and lays out every tab, packs the dialog and selects a tab, but never calls
     * setVisible. The index must lie in -1..12, because JTabbedPane.setSelectedIndex throws
     * IndexOutOfBoundsException outside that range and -1 leaves no tab selected. For example,
     * index 2 opens on the DOG tab and 12 on CPLA.
     */
    public ProductsDialog(Frame parent, boolean modal, int index) {
        // Passing true makes the dialog modal, so while it is visible it blocks input to the
        // application's other windows.
        super(parent, true);
        tabbedPane = new JTabbedPane();

        // Each product gets four components: a tab panel, an image panel built from a resource
        // path, a strip panel for the link and the link button. All thirteen sets are created here
        // before any layout work starts.
        gpsTab = new JPanel();
        gpsImage = new ImagePanel("/gui/image/GPS2.png");
        gpsLinkPanel = new JPanel();
        gpsButton = new JButton();

        csspalmTab = new JPanel();
        csspalmImage = new ImagePanel("/gui/image/CssPalm2.png");
        csspalmLinkPanel = new JPanel();
        csspalmButton = new JButton();

        dogTab = new JPanel();
        dogImage = new ImagePanel("/gui/image/DOG.png");
        dogLinkPanel = new JPanel();
        dogButton = new JButton();

        sumospTab = new JPanel();
        sumospImage = new ImagePanel("/gui/image/SUMOsp2.png");
        sumospLinkPanel = new JPanel();
        sumospButton = new JButton();

        ppsTab = new JPanel();
        ppsImage = new ImagePanel("/gui/image/PPS.png");
        ppsLinkPanel = new JPanel();
        ppsButton = new JButton();

        phossnpTab = new JPanel();
        phossnpImage = new ImagePanel("/gui/image/PhosSNP.png");
        phossnpLinkPanel = new JPanel();
        phossnpButton = new JButton();

        microkitTab = new JPanel();
        microkitImage = new ImagePanel("/gui/image/MiCroKit.png");
        microkitLinkPanel = new JPanel();
        microkitButton = new JButton();

        ccdTab = new JPanel();
        ccdImage = new ImagePanel("/gui/image/CCD.png");
        ccdLinkPanel = new JPanel();
        ccdButton = new JButton();

        snoTab = new JPanel();
        snoImage = new ImagePanel("/gui/image/SNO.png");
        snoLinkPanel = new JPanel();
        snoButton = new JButton();

        yno2Tab = new JPanel();
        yno2Image = new ImagePanel("/gui/image/YNO2.png");
        yno2LinkPanel = new JPanel();
        yno2Button = new JButton();

        sbmTab = new JPanel();
        sbmImage = new ImagePanel("/gui/image/SBM.png");
        sbmLinkPanel = new JPanel();
        sbmButton = new JButton();

        pncTab = new JPanel();
        pncImage = new ImagePanel("/gui/image/PNC.png");
        pncLinkPanel = new JPanel();
        pncButton = new JButton();

        cplaTab = new JPanel();
        cplaImage = new ImagePanel("/gui/image/CPLA.png");
        cplaLinkPanel = new JPanel();
        cplaButton = new JButton();

        // Closing the window disposes the dialog instead of only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(" Products of Acme Lab");
        // A 100x100 floor keeps the dialog and the tab strip from shrinking to nothing; the
        // starting size comes from pack at the end.
        setMinimumSize(new Dimension(100, 100));
        // Tab titles use bold 14-point Arial; the link strips below repeat that font with the
        // literal style 1, which equals Font.BOLD.
        tabbedPane.setFont(new Font("Arial", Font.BOLD, 14));
        tabbedPane.setMinimumSize(new Dimension(100, 100));

        // BorderLayout lets the image take whatever space the link strip at SOUTH does not use
        // when the dialog is resized.
        gpsTab.setLayout(new BorderLayout());

        gpsImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        gpsImage.setLayout(new BorderLayout());
        // Adding without a constraint places the image in BorderLayout.CENTER, the region that
        // grows with the dialog.
        gpsTab.add(gpsImage);

        // A null base border makes createTitledBorder fall back to the look and feel's default
        // border, with the title in bold 14-point Arial.
        gpsLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        // In the SOUTH slot, BorderLayout stretches the strip to full width at its preferred
        // height of 60 and ignores this maximum. The 32767-wide, 70-high cap matters only to a
        // layout that honours maximum sizes.
        gpsLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        gpsLinkPanel.setMinimumSize(new Dimension(100, 60));
        gpsLinkPanel.setPreferredSize(new Dimension(100, 60));
        // LINE_AXIS lays out the strip's only child, the button, along the text direction from the
        // leading edge.
        gpsLinkPanel.setLayout(new BoxLayout(gpsLinkPanel, BoxLayout.LINE_AXIS));

        gpsButton.setFont(new Font("Arial", 1, 14));
        // The HTML markup only styles the label as an underlined link. Swing does not follow the
        // href, so a click does anything only through the action listener added next.
        gpsButton.setText("<html><a href=\"http://gps.acme-lab.example\">http://gps.acme-lab.example</a></html>");
        // The listener receives this dialog, so each product's listener is tied to the dialog that
        // created it.
        gpsButton.addActionListener(new GpsButtonListener(this));
        gpsLinkPanel.add(gpsButton);
        gpsTab.add(gpsLinkPanel, BorderLayout.SOUTH);

        // Appended first, so GPS is tab index 0.
        tabbedPane.addTab("GPS", gpsTab);

        // Same layout as the GPS tab; only the image path, button text, listener class and tab
        // title differ, here and in every block below.
        csspalmTab.setLayout(new BorderLayout());

        csspalmImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        csspalmImage.setLayout(new BorderLayout());
        csspalmTab.add(csspalmImage);

        csspalmLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        csspalmLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        csspalmLinkPanel.setMinimumSize(new Dimension(100, 60));
        csspalmLinkPanel.setPreferredSize(new Dimension(100, 60));
        csspalmLinkPanel.setLayout(new BoxLayout(csspalmLinkPanel, BoxLayout.LINE_AXIS));

        csspalmButton.setFont(new Font("Arial", 1, 14));
        csspalmButton.setText("<html><a href=\"http://csspalm.acme-lab.example\">http://csspalm.acme-lab.example</a></html>");
        csspalmButton.addActionListener(new CssPalmButtonListener(this));
        csspalmLinkPanel.add(csspalmButton);
        csspalmTab.add(csspalmLinkPanel, BorderLayout.SOUTH);

        // CSS-Palm is tab index 1.
        tabbedPane.addTab("CSS-Palm", csspalmTab);

        dogTab.setLayout(new BorderLayout());

        dogImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        dogImage.setLayout(new BorderLayout());
        dogTab.add(dogImage);

        dogLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        dogLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        dogLinkPanel.setMinimumSize(new Dimension(100, 60));
        dogLinkPanel.setPreferredSize(new Dimension(100, 60));
        dogLinkPanel.setLayout(new BoxLayout(dogLinkPanel, BoxLayout.LINE_AXIS));

        dogButton.setFont(new Font("Arial", 1, 14));
        dogButton.setText("<html><a href=\"http://dog.acme-lab.example\">http://dog.acme-lab.example</a></html>");
        dogButton.addActionListener(new DogButtonListener(this));
        dogLinkPanel.add(dogButton);
        dogTab.add(dogLinkPanel, BorderLayout.SOUTH);

        // DOG is tab index 2.
        tabbedPane.addTab("DOG", dogTab);

        sumospTab.setLayout(new BorderLayout());

        sumospImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        sumospImage.setLayout(new BorderLayout());
        sumospTab.add(sumospImage);

        sumospLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        sumospLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        sumospLinkPanel.setMinimumSize(new Dimension(100, 60));
        sumospLinkPanel.setPreferredSize(new Dimension(100, 60));
        sumospLinkPanel.setLayout(new BoxLayout(sumospLinkPanel, BoxLayout.LINE_AXIS));

        sumospButton.setFont(new Font("Arial", 1, 14));
        sumospButton.setText("<html><a href=\"http://sumosp.acme-lab.example\">http://sumosp.acme-lab.example</a></html>");
        sumospButton.addActionListener(new SumospButtonListener(this));
        sumospLinkPanel.add(sumospButton);
        sumospTab.add(sumospLinkPanel, BorderLayout.SOUTH);

        // SUMOsp is tab index 3.
        tabbedPane.addTab("SUMOsp", sumospTab);

        ppsTab.setLayout(new BorderLayout());

        ppsImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ppsImage.setLayout(new BorderLayout());
        ppsTab.add(ppsImage);

        ppsLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        ppsLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        ppsLinkPanel.setMinimumSize(new Dimension(100, 60));
        ppsLinkPanel.setPreferredSize(new Dimension(100, 60));
        ppsLinkPanel.setLayout(new BoxLayout(ppsLinkPanel, BoxLayout.LINE_AXIS));

        ppsButton.setFont(new Font("Arial", 1, 14));
        ppsButton.setText("<html><a href=\"http://pps.acme-lab.example\">http://pps.acme-lab.example</a></html>");
        ppsButton.addActionListener(new PpsButtonListener(this));
        ppsLinkPanel.add(ppsButton);
        ppsTab.add(ppsLinkPanel, BorderLayout.SOUTH);

        // PPS is tab index 4.
        tabbedPane.addTab("PPS", ppsTab);

        phossnpTab.setLayout(new BorderLayout());

        phossnpImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        phossnpImage.setLayout(new BorderLayout());
        phossnpTab.add(phossnpImage);

        phossnpLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        phossnpLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        phossnpLinkPanel.setMinimumSize(new Dimension(100, 60));
        phossnpLinkPanel.setPreferredSize(new Dimension(100, 60));
        phossnpLinkPanel.setLayout(new BoxLayout(phossnpLinkPanel, BoxLayout.LINE_AXIS));

        phossnpButton.setFont(new Font("Arial", 1, 14));
        phossnpButton.setText("<html><a href=\"http://phossnp.acme-lab.example\">http://phossnp.acme-lab.example</a></html>");
        phossnpButton.addActionListener(new PhossnpButtonListener(this));
        phossnpLinkPanel.add(phossnpButton);
        phossnpTab.add(phossnpLinkPanel, BorderLayout.SOUTH);

        // PhosSNP is tab index 5.
        tabbedPane.addTab("PhosSNP", phossnpTab);

        microkitTab.setLayout(new BorderLayout());

        microkitImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        microkitImage.setLayout(new BorderLayout());
        microkitTab.add(microkitImage);

        microkitLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        microkitLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        microkitLinkPanel.setMinimumSize(new Dimension(100, 60));
        microkitLinkPanel.setPreferredSize(new Dimension(100, 60));
        microkitLinkPanel.setLayout(new BoxLayout(microkitLinkPanel, BoxLayout.LINE_AXIS));

        microkitButton.setFont(new Font("Arial", 1, 14));
        microkitButton.setText("<html><a href=\"http://microkit.acme-lab.example\">http://microkit.acme-lab.example</a></html>");
        microkitButton.addActionListener(new MicrokitButtonListener(this));
        microkitLinkPanel.add(microkitButton);
        microkitTab.add(microkitLinkPanel, BorderLayout.SOUTH);

        // MiCroKit is tab index 6.
        tabbedPane.addTab("MiCroKit", microkitTab);

        ccdTab.setLayout(new BorderLayout());

        ccdImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ccdImage.setLayout(new BorderLayout());
        ccdTab.add(ccdImage);

        ccdLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        ccdLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        ccdLinkPanel.setMinimumSize(new Dimension(100, 60));
        ccdLinkPanel.setPreferredSize(new Dimension(100, 60));
        ccdLinkPanel.setLayout(new BoxLayout(ccdLinkPanel, BoxLayout.LINE_AXIS));

        ccdButton.setFont(new Font("Arial", 1, 14));
        ccdButton.setText("<html><a href=\"http://ccd.acme-lab.example\">http://ccd.acme-lab.example</a></html>");
        ccdButton.addActionListener(new CcdButtonListener(this));
        ccdLinkPanel.add(ccdButton);
        ccdTab.add(ccdLinkPanel, BorderLayout.SOUTH);

        // CCD is tab index 7.
        tabbedPane.addTab("CCD", ccdTab);

        snoTab.setLayout(new BorderLayout());

        snoImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        snoImage.setLayout(new BorderLayout());
        snoTab.add(snoImage);

        snoLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        snoLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        snoLinkPanel.setMinimumSize(new Dimension(100, 60));
        snoLinkPanel.setPreferredSize(new Dimension(100, 60));
        snoLinkPanel.setLayout(new BoxLayout(snoLinkPanel, BoxLayout.LINE_AXIS));

        snoButton.setFont(new Font("Arial", 1, 14));
        snoButton.setText("<html><a href=\"http://sno.acme-lab.example\">http://sno.acme-lab.example</a></html>");
        snoButton.addActionListener(new SnoButtonListener(this));
        snoLinkPanel.add(snoButton);
        snoTab.add(snoLinkPanel, BorderLayout.SOUTH);

        // SNO is tab index 8.
        tabbedPane.addTab("SNO", snoTab);

        yno2Tab.setLayout(new BorderLayout());

        yno2Image.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        yno2Image.setLayout(new BorderLayout());
        yno2Tab.add(yno2Image);

        yno2LinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        yno2LinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        yno2LinkPanel.setMinimumSize(new Dimension(100, 60));
        yno2LinkPanel.setPreferredSize(new Dimension(100, 60));
        yno2LinkPanel.setLayout(new BoxLayout(yno2LinkPanel, BoxLayout.LINE_AXIS));

        yno2Button.setFont(new Font("Arial", 1, 14));
        yno2Button.setText("<html><a href=\"http://yno2.acme-lab.example\">http://yno2.acme-lab.example</a></html>");
        yno2Button.addActionListener(new Yno2ButtonListener(this));
        yno2LinkPanel.add(yno2Button);
        yno2Tab.add(yno2LinkPanel, BorderLayout.SOUTH);

        // YNO2 is tab index 9.
        tabbedPane.addTab("YNO2", yno2Tab);

        sbmTab.setLayout(new BorderLayout());

        sbmImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        sbmImage.setLayout(new BorderLayout());
        sbmTab.add(sbmImage);

        sbmLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        sbmLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        sbmLinkPanel.setMinimumSize(new Dimension(100, 60));
        sbmLinkPanel.setPreferredSize(new Dimension(100, 60));
        sbmLinkPanel.setLayout(new BoxLayout(sbmLinkPanel, BoxLayout.LINE_AXIS));

        sbmButton.setFont(new Font("Arial", 1, 14));
        sbmButton.setText("<html><a href=\"http://sbm.acme-lab.example\">http://sbm.acme-lab.example</a></html>");
        sbmButton.addActionListener(new SbmButtonListener(this));
        sbmLinkPanel.add(sbmButton);
        sbmTab.add(sbmLinkPanel, BorderLayout.SOUTH);

        // SBM is tab index 10.
        tabbedPane.addTab("SBM", sbmTab);

        pncTab.setLayout(new BorderLayout());

        pncImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        pncImage.setLayout(new BorderLayout());
        pncTab.add(pncImage);

        pncLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        pncLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        pncLinkPanel.setMinimumSize(new Dimension(100, 60));
        pncLinkPanel.setPreferredSize(new Dimension(100, 60));
        pncLinkPanel.setLayout(new BoxLayout(pncLinkPanel, BoxLayout.LINE_AXIS));

        pncButton.setFont(new Font("Arial", 1, 14));
        pncButton.setText("<html><a href=\"http://pnc.acme-lab.example\">http://pnc.acme-lab.example</a></html>");
        pncButton.addActionListener(new PncButtonListener(this));
        pncLinkPanel.add(pncButton);
        pncTab.add(pncLinkPanel, BorderLayout.SOUTH);

        // PNC is tab index 11.
        tabbedPane.addTab("PNC", pncTab);

        cplaTab.setLayout(new BorderLayout());

        cplaImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        cplaImage.setLayout(new BorderLayout());
        cplaTab.add(cplaImage);

        cplaLinkPanel.setBorder(BorderFactory.createTitledBorder(null, "Freely available at :", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14)));
        cplaLinkPanel.setMaximumSize(new java.awt.Dimension(32767, 70));
        cplaLinkPanel.setMinimumSize(new Dimension(100, 60));
        cplaLinkPanel.setPreferredSize(new Dimension(100, 60));
        cplaLinkPanel.setLayout(new BoxLayout(cplaLinkPanel, BoxLayout.LINE_AXIS));

        cplaButton.setFont(new Font("Arial", 1, 14));
        cplaButton.setText("<html><a href=\"http://cpla.acme-lab.example\">http://cpla.acme-lab.example</a></html>");
        cplaButton.addActionListener(new CplaButtonListener(this));
        cplaLinkPanel.add(cplaButton);
        cplaTab.add(cplaLinkPanel, BorderLayout.SOUTH);

        // Appended last, so CPLA is tab index 12, the highest index the constructor accepts.
        tabbedPane.addTab("CPLA", cplaTab);

        // A JDialog's content pane uses BorderLayout by default, so the tabbed pane in CENTER
        // fills the whole dialog.
        getContentPane().add(tabbedPane, BorderLayout.CENTER);

        // pack sizes the dialog to the tabbed pane's preferred size, which covers the largest tab.
        // Selecting a tab afterwards therefore does not change the size.
        pack();
        // Selection comes after every tab exists, because setSelectedIndex checks the index
        // against the current tab count.
        tabbedPane.setSelectedIndex(index);
    }

    // Handlers invoked by the link buttons; each opens the product's site in the browser.
    static void openGpsSite(ProductsDialog dialog, ActionEvent event) {
        // Passes BrowserLauncher the same address the GPS button text displays.
        BrowserLauncher.openURL("http://gps.acme-lab.example");
    }

    static void openCssPalmSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the CSS-Palm tab's button.
        BrowserLauncher.openURL("http://csspalm.acme-lab.example");
    }

    static void openDogSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the DOG tab's button.
        BrowserLauncher.openURL("http://dog.acme-lab.example");
    }

    static void openSumospSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the SUMOsp tab's button.
        BrowserLauncher.openURL("http://sumosp.acme-lab.example");
    }

    static void openPpsSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the PPS tab's button.
        BrowserLauncher.openURL("http://pps.acme-lab.example");
    }

    static void openPhossnpSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the PhosSNP tab's button.
        BrowserLauncher.openURL("http://phossnp.acme-lab.example");
    }

    static void openMicrokitSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the MiCroKit tab's button.
        BrowserLauncher.openURL("http://microkit.acme-lab.example");
    }

    static void openCcdSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the CCD tab's button.
        BrowserLauncher.openURL("http://ccd.acme-lab.example");
    }

    static void openSnoSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the SNO tab's button.
        BrowserLauncher.openURL("http://sno.acme-lab.example");
    }

    static void openYno2Site(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the YNO2 tab's button.
        BrowserLauncher.openURL("http://yno2.acme-lab.example");
    }

    static void openSbmSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the SBM tab's button.
        BrowserLauncher.openURL("http://sbm.acme-lab.example");
    }

    static void openPncSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the PNC tab's button.
        BrowserLauncher.openURL("http://pnc.acme-lab.example");
    }

    static void openCplaSite(ProductsDialog dialog, ActionEvent event) {
        // Passes the address shown on the CPLA tab's button.
        BrowserLauncher.openURL("http://cpla.acme-lab.example");
    }

    /**
     * Components for the twelve products other than CPLA, plus the CPLA button. Each is assigned
     * in the constructor and kept only as a reference to the built layout.
     */
    private JPanel csspalmImage;
    private JPanel csspalmLinkPanel;
    private JButton csspalmButton;
    private JPanel csspalmTab;
    private JButton cplaButton;
    private JPanel dogImage;
    private JPanel dogLinkPanel;
    private JButton dogButton;
    private JPanel dogTab;
    private JButton gpsButton;
    private JPanel gpsImage;
    private JPanel gpsLinkPanel;
    private JPanel gpsTab;
    private JPanel microkitImage;
    private JPanel microkitLinkPanel;
    private JButton microkitButton;
    private JPanel microkitTab;
    private JPanel phossnpImage;
    private JPanel phossnpLinkPanel;
    private JButton phossnpButton;
    private JPanel phossnpTab;
    private JPanel pncImage;
    private JPanel pncLinkPanel;
    private JButton pncButton;
    private JPanel pncTab;
    private JButton ppsButton;
    private JPanel ppsImage;
    private JPanel ppsLinkPanel;
    private JPanel ppsTab;
    private JButton sbmButton;
    private JPanel sbmImage;
    private JPanel sbmLinkPanel;
    private JPanel sbmTab;
    private JButton snoButton;
    private JPanel snoImage;
    private JPanel snoLinkPanel;
    private JPanel snoTab;
    private JButton sumospButton;
    private JPanel sumospImage;
    private JPanel sumospLinkPanel;
    private JPanel sumospTab;
    private JPanel yno2Image;
    private JPanel yno2LinkPanel;
    private JButton yno2Button;
    private JPanel yno2Tab;
    private JPanel ccdImage;
    private JPanel ccdLinkPanel;
    private JButton ccdButton;
    private JPanel ccdTab;
}
