/*
 * Animates a page flip with horizontal moves only, translating two top edges and two side edges
 * from a position in [0, 1] and a slide direction. The ten-argument transformPage divides position
 * into phases ending at 0.135, 0.339, 0.543, 0.612 and 1.0. Each phase after the first recurses at
 * the previous phase's end before adding its own moves. In the final phase, only the side edge
 * that travelled with the top edges in phase 1 receives the Easings shift. The nine-argument
 * overload moves all four edges together along one interpolated curve.
 */
package unnamed;

public class PageFlipEaseSimpleTransition extends PageTransformer {

	public PageFlipEaseSimpleTransition() {
		super();
	}
	
	/**
	 * Always returns width; margin, offset and size have no effect on the result.
	 */
	@Override
	public float computeOffset(float width, float margin, float offset, float size) {
		return width;
	}

	/**
	 * Recursion is at most four nested calls deep. A position outside [0, 1], or NaN, matches no
	 * phase, so the edges are left alone.
	 */
	@Override
	public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, 
							  float width, float margin, float offset, float size, float position, SlideDirection slideDirection) {
		
		if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
			if (0.0F <= position && position <= 0.135F) {
				// Width 400 and position 0.027 give a fraction of 0.2, which is 80 for each of the
				// three edges. sideEdge2 stays put until phase 2.
				topEdge1.translateX(position * width / 0.135F);
				sideEdge1.translateX(position * width / 0.135F);
				topEdge2.translateX(position * width / 0.135F);
			}
			else if (0.135F < position && position <= 0.339F) {
				// Apply the end state of the previous phase first:
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.135F, slideDirection);
				
				// 0.20399998 is 0.339 − 0.135, so sideEdge2 reaches width/4 at the phase end.
				sideEdge2.translateX(1.0F * width / 4.0F * (position - 0.135F) / 0.20399998F);
			}
			else if (0.339F < position && position <= 0.543F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.339F, slideDirection);

				sideEdge2.translateX(1.0F * width / 4.0F * (position - 0.339F) / 0.204F);
			}
			else if (0.543F < position && position <= 0.612F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.543F, slideDirection);
				
				// 0.069000006 is 0.612 − 0.543. With phases 2 and 3 each giving width/4, the
				// amounts for sideEdge2 total width.
				sideEdge2.translateX(2.0F * width / 4.0F * (position - 0.543F) / 0.069000006F);
			}			
			else if (0.612F < position && position <= 1.0F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.612F, slideDirection);
				
				float easeProgress = (position - 0.612F) / 0.388F;
				// Only sideEdge1 receives this shift. The value is built from width/3 and fixed
				// arguments to Easings.ease.
				float easedShift = Easings.ease(easeProgress, 5.497787F, width / 3.0F, 0.4F, 2.0F, 0.0F); 
				
				sideEdge1.translateX(easedShift);
			}
		}	
		else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
			// The phase is chosen by 1 − position, so position 1 begins the flip and horizontal
			// amounts are negated.
			float reversedPosition = 1.0F - position;
			
			if (0.0F <= reversedPosition && reversedPosition <= 0.135F) {
				// sideEdge2 moves with the top edges in this direction, and sideEdge1 takes the
				// staged moves.
				topEdge1.translateX(-width * reversedPosition / 0.135F);
				sideEdge2.translateX(-width * reversedPosition / 0.135F);
				topEdge2.translateX(-width * reversedPosition / 0.135F);
			}
			else if (0.135F < reversedPosition && reversedPosition <= 0.339F) {
				// Apply the end state of the previous phase first (given as a non-reversed position):
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.865F, slideDirection);
				
				sideEdge1.translateX(-width * 1.0F / 4.0F * (reversedPosition - 0.135F) / 0.20399998F);
			}
			else if (0.339F < reversedPosition && reversedPosition <= 0.543F) {
				// The recursive values 0.865, 0.661, 0.45700002 and 0.388 are given un-reversed
				// and map back to about 0.135, 0.339, 0.543 and 0.612.
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.661F, slideDirection);
				
				sideEdge1.translateX(-width * 1.0F / 4.0F * (reversedPosition - 0.339F) / 0.204F);
			}
			else if (0.543F < reversedPosition && reversedPosition <= 0.612F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.45700002F, slideDirection);
				
				sideEdge1.translateX(-width * 2.0F / 4.0F * (reversedPosition - 0.543F) / 0.069000006F);	
			}		
			else if (0.612F < reversedPosition && reversedPosition <= 1.0F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.388F, slideDirection);

				float easeProgress = (reversedPosition - 0.612F) / 0.388F;
				float easedShift = -Easings.ease(easeProgress, 5.497787F, width / 3.0F, 0.4F, 2.0F, 0.0F); 
				
				// sideEdge2, which moved with the top edges, takes the negated shift here.
				sideEdge2.translateX(easedShift);
			}
		}		
		else if (slideDirection.equals(SlideDirection.LEFT)) {
			// do nothing
		}
		else if (slideDirection.equals(SlideDirection.RIGHT)) {	
			// RIGHT shifts every edge by computeOffset, which is width; LEFT makes no call.
			topEdge1.	translateX(computeOffset(width, margin, offset, size));
			sideEdge1.	translateX(computeOffset(width, margin, offset, size));
			topEdge2.	translateX(computeOffset(width, margin, offset, size));
			sideEdge2.	translateX(computeOffset(width, margin, offset, size));
		}
	}
	
	/**
	 * Applies one shared amount to all four edges. The interpolator input (position − 0.135) /
	 * 0.477 runs from 0 to 1 as position goes from 0.135 to 0.612, and it is not clamped outside
	 * that range.
	 */
	@Override
	public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2,
							  float width, float offset, float position, SlideDirection slideDirection, Interpolator interpolator) {
		
		if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
			float progress = Easings.ease(interpolator.interpolate((position - 0.135F) / 0.477F) * width, width);
			
			topEdge1.translateX(progress);	
			sideEdge1.translateX(progress);	
			topEdge2.translateX(progress);	
			sideEdge2.translateX(progress);	
		}
		else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
			float progress = Easings.ease(interpolator.interpolate((1.0F - position - 0.135F) / 0.477F) * width, width);
			
			// Measured back from width + offset, with the input built from 1 − position.
			topEdge1.translateX(width + offset - progress);	
			sideEdge1.translateX(width + offset - progress);	
			topEdge2.translateX(width + offset - progress);	
			sideEdge2.translateX(width + offset - progress);	
		}		
		else if (slideDirection.equals(SlideDirection.LEFT)) {
			// LEFT and RIGHT pass the fixed values 0 and width, without calling computeOffset.
			topEdge1.	translateX(0.0F);
			sideEdge1.	translateX(0.0F);
			topEdge2.	translateX(0.0F);
			sideEdge2.	translateX(0.0F);
		}
		else if (slideDirection.equals(SlideDirection.RIGHT)) {	
			topEdge1.	translateX(width);
			sideEdge1.	translateX(width);
			topEdge2.	translateX(width);
			sideEdge2.	translateX(width);
		}
	}
}
