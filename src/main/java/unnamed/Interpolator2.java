package unnamed;

/**
 * The same progress mapping as Interpolator, under the name the slide and spin transitions use.
 */
public interface Interpolator2 extends Interpolator {
}
