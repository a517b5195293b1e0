/*
 * Predicts sites in a protein sequence with five cluster models of one group. The constructor
 * fixes a threshold for each cluster from the cutoff level, builds a ScoreAverager for each
 * cluster from sites looked up in the resource, and loads reference peptides for all five
 * clusters. predict assigns each candidate site to the cluster whose reference peptides are on
 * average most similar to it. It then scores the site with that cluster's model and window,
 * keeping it when the score reaches that cluster's threshold. predict changes no field, so one
 * instance can serve many sequences.
 */
package gui.yno2;

import java.util.Collections;
import java.util.LinkedList;

import prediction.Fragment;
import prediction.Prediction;
import prediction.ScoreAverager;
import prediction.ScoringMatrix;
import prediction.SequenceWindow;
import prediction.SiteFinder;
import prediction.SiteTable;
import prediction.Similarity;

final class ClusterPredictor {
    private LinkedList<Fragment>[] groupPeptides;
    private String groupName;
    private ScoreAverager clusterModelA;
    private ScoreAverager clusterModelB;
    private ScoreAverager clusterModelC;
    private ScoreAverager clusterModelD;
    private ScoreAverager clusterModelE;
    private double thresholdA;
    private double thresholdB;
    private double thresholdC;
    private double thresholdD;
    private double thresholdE;
    private ScoringMatrix groupSettingsA;
    private ScoringMatrix groupSettingsB;
    private ScoringMatrix groupSettingsC;
    private ScoringMatrix groupSettingsD;
    private ScoringMatrix groupSettingsE;

    ClusterPredictor(ScoringMatrix settingsA, ScoringMatrix settingsB, ScoringMatrix settingsC,
                     ScoringMatrix settingsD, ScoringMatrix settingsE,
                     String cutoff, String resourceName) {
        LinkedList<Fragment>
            clusterSitesA, clusterSitesB, clusterSitesC, clusterSitesD, clusterSitesE;
        // The group name comes from settingsA alone; predict uses it to find candidate sites, and
        // the reference peptides are loaded under it.
        groupName = settingsA.getName();
        groupSettingsA = settingsA;
        groupSettingsB = settingsB;
        groupSettingsC = settingsC;
        groupSettingsD = settingsD;
        groupSettingsE = settingsE;
        // Cutoff must be exactly High, Medium or Low, case-sensitive; any other value leaves all
        // five thresholds at 0.0, thresholdD and thresholdE by their field default.
        if (cutoff.equals("High")) {
            thresholdA = settingsA.getHighCutoff();
            thresholdB = settingsB.getHighCutoff();
            thresholdC = settingsC.getHighCutoff();
            thresholdD = settingsD.getHighCutoff();
            thresholdE = settingsE.getHighCutoff();
        } else if (cutoff.equals("Medium")) {
            thresholdA = settingsA.getMidCutoff();
            thresholdB = settingsB.getMidCutoff();
            thresholdC = settingsC.getMidCutoff();
            thresholdD = settingsD.getMidCutoff();
            thresholdE = settingsE.getMidCutoff();
        } else if (cutoff.equals("Low")) {
            thresholdA = settingsA.getLowCutoff();
            thresholdB = settingsB.getLowCutoff();
            thresholdC = settingsC.getLowCutoff();
            thresholdD = settingsD.getLowCutoff();
            thresholdE = settingsE.getLowCutoff();
        } else {
            thresholdA = 0.0;
            thresholdB = 0.0;
            thresholdC = 0.0;
        }
        // Each cluster's sites are looked up under that cluster's own name and window settings,
        // not under the group name.
        clusterSitesA = new SiteTable(settingsA.getName(), 31, resourceName)
            .findSites(settingsA.getLeftWindow(), settingsA.getRightWindow(),
                       settingsA.getWindowCount());
        clusterSitesB = new SiteTable(settingsB.getName(), 31, resourceName)
            .findSites(settingsB.getLeftWindow(), settingsB.getRightWindow(),
                       settingsB.getWindowCount());
        clusterSitesC = new SiteTable(settingsC.getName(), 31, resourceName)
            .findSites(settingsC.getLeftWindow(), settingsC.getRightWindow(),
                       settingsC.getWindowCount());
        clusterSitesD = new SiteTable(settingsD.getName(), 31, resourceName)
            .findSites(settingsD.getLeftWindow(), settingsD.getRightWindow(),
                       settingsD.getWindowCount());		       
        clusterSitesE = new SiteTable(settingsE.getName(), 31, resourceName)
            .findSites(settingsE.getLeftWindow(), settingsE.getRightWindow(),
                       settingsE.getWindowCount());		       		       
        // Each model pairs a cluster's sites with its matrix; predict scores with the same
        // cluster's weights and window sides.
        clusterModelA = new ScoreAverager(clusterSitesA, settingsA.getMatrix());
        clusterModelB = new ScoreAverager(clusterSitesB, settingsB.getMatrix());
        clusterModelC = new ScoreAverager(clusterSitesC, settingsC.getMatrix());
        clusterModelD = new ScoreAverager(clusterSitesD, settingsD.getMatrix());
        clusterModelE = new ScoreAverager(clusterSitesE, settingsE.getMatrix());
        // reference peptides of each of the five clusters
        groupPeptides  = new LinkedList[5] ;
        LinkedList<Fragment> peptide ;
        // Slot i-1 holds the peptides for cluster i, fetched under the group name with sides 7 and
        // 7, the same sides as the window predict compares them with.
        for ( int i = 1; i <= 5; i++ ) {
            peptide = new SiteTable(groupName, 31, resourceName).findSites(7, 7, i);
            groupPeptides[i-1] = peptide ;
        }
    }

    final LinkedList predict(String sequence) {
        // find the potential active site from the given sequence
        LinkedList<Prediction> results = new LinkedList<Prediction> ();
        // Candidate sites are searched over the whole sequence under the group name; when none are
        // found the result is an empty list.
        LinkedList<Fragment> sites = new SiteFinder(sequence, groupName, 30, 30).findSites();
        String window;
	Similarity _calsim	= new Similarity ();
	int maxIndex ;
	double scoresim ;

        for (Fragment site : sites) {
            double score = 0.0;
            
	    // This 7 and 7 window serves both to choose the cluster and as the window stored in each
	    // Prediction, whatever sides the chosen model scores with.
	    window = SequenceWindow.extractWindow(site.getPeptide(), 31, 7, 7);
	    // choose the cluster whose peptides are on average most similar to the window
	    maxIndex = -1 ;
	    // max starts at 0, so a cluster wins only with a positive average; if none is positive,
	    // maxIndex stays -1 and the site is dropped after a console message.
	    double max = 0 ;
	    
	    for ( int i=1; i<=5; i++ ) {
		scoresim = 0 ;
		double sitesScore = 0 ;
		for (Fragment peptide: groupPeptides[i-1] )  {
	   	 sitesScore = _calsim.similarity ( window, peptide.getPeptide() ) ;
		    scoresim += sitesScore ;
		
		}
		// An empty reference list gives 0/0, which is NaN in double arithmetic; NaN never compares
		// greater, so that cluster can never be chosen.
		scoresim = scoresim / groupPeptides[i-1].size () ;
		
		// Strict greater-than keeps the earlier cluster on ties: averages 0.4, 0.7, 0.7, 0.2, 0.1
		// choose cluster 2.
		if (scoresim > max){
		    max = scoresim ;
		    maxIndex = i ;
		}
	      
	    }
	    
	    if(maxIndex == 1){
		String windowA = SequenceWindow.extractWindow(site.getPeptide(), 31, groupSettingsA.getLeftWindow(), groupSettingsA.getRightWindow());
		// The score is assigned inside the condition, and the site is kept when the score equals
		// or exceeds that cluster's threshold; both values are recorded in the Prediction.
		if ((score = clusterModelA .averageScore(windowA, groupSettingsA.getWeights())) >= thresholdA) {
		    results.add(new Prediction(site.getPosition(), groupName, "Cluster A", window, score, thresholdA, 7));
		}
	    } else if(maxIndex == 2){
	    
		String windowB = SequenceWindow.extractWindow(site.getPeptide(), 31, groupSettingsB.getLeftWindow(), groupSettingsB.getRightWindow());
		if ((score = clusterModelB .averageScore(windowB, groupSettingsB.getWeights())) >= thresholdB) {
		    results.add(new Prediction(site.getPosition(), groupName, "Cluster B", window, score, thresholdB, 7));
		}
	    } else if(maxIndex == 3){
	    
		String windowC = SequenceWindow.extractWindow(site.getPeptide(), 31, groupSettingsC.getLeftWindow(), groupSettingsC.getRightWindow());
		if ((score = clusterModelC .averageScore(windowC, groupSettingsC.getWeights())) >= thresholdC) {
		    results.add(new Prediction(site.getPosition(), groupName, "Cluster C", window, score, thresholdC, 7));
		}
	    } else if(maxIndex == 4){
	    
		String windowD = SequenceWindow.extractWindow(site.getPeptide(), 31, groupSettingsD.getLeftWindow(), groupSettingsD.getRightWindow());
		if ((score = clusterModelD .averageScore(windowD, groupSettingsD.getWeights())) >= thresholdD) {
		    results.add(new Prediction(site.getPosition(), groupName, "Cluster D", window, score, thresholdD, 7));
		}
	    } else if(maxIndex == 5){
	    
		String windowE = SequenceWindow.extractWindow(site.getPeptide(), 31, groupSettingsE.getLeftWindow(), groupSettingsE.getRightWindow());
		if ((score = clusterModelE .averageScore(windowE, groupSettingsE.getWeights())) >= thresholdE) {
		    results.add(new Prediction(site.getPosition(), groupName, "Cluster E", window, score, thresholdE, 7));
		}
	    }else {
	    		System.out.println("Group Error!") ;
	    }
        }
        // Results are sorted with PositionComparator before being returned.
        Collections.sort(results, new PositionComparator());
        return results;
    }
}
