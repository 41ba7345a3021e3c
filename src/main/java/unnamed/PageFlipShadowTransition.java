/*
 * Flips a page by translating two top edges and two side edges from a position in [0, 1] and a
 * slide direction, and also moves the top edges vertically. The ten-argument transformPage uses
 * four linear phases ending at 0.251, 0.502, 0.75 and 1.0. Each phase past the first recurses at
 * the previous boundary to replay the earlier moves, then adds its own. The top edges spread apart
 * vertically in phase 1 and get the opposite amounts in phase 4. The nine-argument overload moves
 * all edges by one interpolated amount.
 */
package unnamed;

public class PageFlipShadowTransition extends PageTransformer {

	public PageFlipShadowTransition() {
		super();
	}
	
	/**
	 * Returns width regardless of the other three arguments.
	 */
	@Override
	public float computeOffset(float width, float margin, float offset, float size) {
		return width;
	}

	/**
	 * Recursion goes at most three levels deep. A position outside [0, 1], or NaN, matches no
	 * phase and changes nothing.
	 */
	@Override
	public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, 
							  float width, float margin, float offset, float size, float position, SlideDirection slideDirection) {
		
		if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
			if (0.0F <= position && position <= 0.251F) {
				// Width 400 and position 0.1255 give a fraction of 0.5: 200 horizontally for three
				// edges, and −50 and +50 vertically for the top edges.
				topEdge1.translateX(position * width / 0.251F);
				sideEdge1.translateX(position * width / 0.251F);
				topEdge2.translateX(position * width / 0.251F);
				topEdge1.translateY(-width / 4.0F * position / 0.251F);
				topEdge2.translateY(width / 4.0F * position / 0.251F);
			}
			else if (0.251F < position && position <= 0.502F) {
				// Apply the end state of the previous phase first:
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.251F, slideDirection);
				
				sideEdge2.translateX(1.0F * width / 4.0F * (position - 0.251F) / 0.251F);
			}
			else if (0.502F < position && position <= 0.75F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.502F, slideDirection);
				
				// 0.24800003 is 0.75 − 0.502, so sideEdge2 gets up to width/4 here as well.
				sideEdge2.translateX(1.0F * width / 4.0F * (position - 0.502F) / 0.24800003F);
			}
			else if (0.75F < position && position <= 1.0F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.75F, slideDirection);
				
				// The last quarter gives sideEdge2 up to width/2, so its three amounts total
				// width. It also gives the top edges vertical amounts opposite to phase 1's.
				sideEdge2.translateX(2.0F * width / 4.0F * (position - 0.75F) / 0.25F);
				topEdge1.translateY(width / 4.0F * (position - 0.75F) / 0.25F);
				topEdge2.translateY(-width / 4.0F * (position - 0.75F) / 0.25F);
			}
		}		
		else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
			// The phase is chosen by 1 − position. Horizontal amounts are negated, while vertical
			// signs are kept.
			float reversedPosition = 1.0F - position;
			
			if (0.0F <= reversedPosition && reversedPosition <= 0.251F) {
				// sideEdge2 moves with the top edges in this direction, and sideEdge1 takes the
				// staged moves.
				topEdge1.translateX(-width * reversedPosition / 0.251F);
				sideEdge2.translateX(-width * reversedPosition / 0.251F);
				topEdge2.translateX(-width * reversedPosition / 0.251F);
				topEdge1.translateY(-width / 4.0F * reversedPosition / 0.251F);
				topEdge2.translateY(width / 4.0F * reversedPosition / 0.251F);
			}
			else if (0.251F < reversedPosition && reversedPosition <= 0.502F) {
				// Apply the end state of the previous phase first (given as a non-reversed position):
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.749F, slideDirection);
				
				sideEdge1.translateX(-width * 1.0F / 4.0F * (reversedPosition - 0.251F) / 0.251F);
			}
			else if (0.502F < reversedPosition && reversedPosition <= 0.75F) {
				// The recursive values are un-reversed: 0.749, 0.49800003 and 0.25 map back to
				// about 0.251, 0.502 and 0.75.
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.49800003F, slideDirection);
				
				sideEdge1.translateX(-width * 1.0F / 4.0F * (reversedPosition - 0.502F) / 0.24800003F);
			}
			else if (0.75F < reversedPosition && reversedPosition <= 1.0F) {
				transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, margin, offset, size, 0.25F, slideDirection);
				
				sideEdge1.translateX(-width * 2.0F / 4.0F * (reversedPosition - 0.75F) / 0.25F);
				topEdge1.translateY(width / 4.0F * (reversedPosition - 0.75F) / 0.25F);
				topEdge2.translateY(-width / 4.0F * (reversedPosition - 0.75F) / 0.25F);
			}
		}		
		else if (slideDirection.equals(SlideDirection.LEFT)) {
			// do nothing
		}
		else if (slideDirection.equals(SlideDirection.RIGHT)) {
			// RIGHT shifts every edge by width through computeOffset; LEFT makes no calls.
			topEdge1.	translateX(computeOffset(width, margin, offset, size));
			sideEdge1.	translateX(computeOffset(width, margin, offset, size));
			topEdge2.	translateX(computeOffset(width, margin, offset, size));
			sideEdge2.	translateX(computeOffset(width, margin, offset, size));
		}
	}
	
	/**
	 * All four edges share one amount. The interpolator sees (position − 0.251) / 0.749, which is
	 * 0 at the end of phase 1 and 1 at position 1. Below 0.251 the input is negative and is
	 * forwarded as is.
	 */
	@Override
	public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2,
							  float width, float offset, float position, SlideDirection slideDirection, Interpolator interpolator) {
		
		if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
			float progress = Easings.ease(interpolator.interpolate((position - 0.251F) / 0.749F) * width, width);
			
			topEdge1.translateX(progress);	
			sideEdge1.translateX(progress);	
			topEdge2.translateX(progress);	
			sideEdge2.translateX(progress);	
		}
		else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
			float progress = Easings.ease(interpolator.interpolate((1.0F - position - 0.251F) / 0.749F) * width, width);
			
			// Right to left, the amount is subtracted from width + offset, with 1 − position as
			// the input.
			topEdge1.translateX(width + offset - progress);	
			sideEdge1.translateX(width + offset - progress);	
			topEdge2.translateX(width + offset - progress);	
			sideEdge2.translateX(width + offset - progress);	
		}		
		else if (slideDirection.equals(SlideDirection.LEFT)) {
			// LEFT and RIGHT pass the fixed values 0 and width, not computeOffset.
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
