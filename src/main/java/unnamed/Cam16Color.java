/*
 * Converts colors between packed ARGB ints and a hue, chroma and lightness appearance model.
 * fromColorInt runs the forward path from sRGB through XYZ and adapted cone responses, always
 * under CamViewingConditions.DEFAULT. fromJch fills the same fields directly from lightness,
 * chroma and hue. toXyz runs the path backwards under caller-supplied conditions and returns the
 * ARGB int built by ColorSpaceUtils.argbFromXyz. The color matrices and the channel linearization
 * come from PointerChecks, and transformPoint reuses the public, mutable fields as offsets and
 * angles for moving a 2D point.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color
{
	/**
	 * brightness is never measured separately: both factories fill it with 1.7J/(1+0.007J), so J =
	 * 100 gives 100 and J = 0 gives 0.
	 */
	public float hue;
	public float chroma;
	public float lightness;
	public float brightness;
	public float aAxis;
	public float bAxis;

	public Cam16Color(final float hue, final float chroma, final float lightness, final float brightness, final float aAxis, final float bAxis) {
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.brightness = brightness;
		this.aAxis = aAxis;
		this.bAxis = bAxis;
	}

	public static Cam16Color fromColorInt(final int color) {
		final CamViewingConditions conditions = CamViewingConditions.DEFAULT;
		// Color.red, green and blue extract 0–255 channels, and these are linearized before any
		// matrix is applied.
		final float red = PointerChecks.linearized(Color.red(color));
		final float green = PointerChecks.linearized(Color.green(color));
		final float blue = PointerChecks.linearized(Color.blue(color));
		// linear sRGB to XYZ
		final float[][] srgbToXyz = PointerChecks.SRGB_TO_XYZ;
		final float[] xyzRow0 = srgbToXyz[0];
		final float x = xyzRow0[0] * red + xyzRow0[1] * green + xyzRow0[2] * blue;
		final float[] xyzRow1 = srgbToXyz[1];
		final float y = xyzRow1[0] * red + xyzRow1[1] * green + xyzRow1[2] * blue;
		final float[] xyzRow2 = srgbToXyz[2];
		final float z = red * xyzRow2[0] + green * xyzRow2[1] + blue * xyzRow2[2];
		// XYZ to CAM16 cone responses
		final float[][] xyzToCam = PointerChecks.XYZ_TO_CAM16_RGB;
		final float[] camRow0 = xyzToCam[0];
		final float rCone = camRow0[0] * x + camRow0[1] * y + camRow0[2] * z;
		final float[] camRow1 = xyzToCam[1];
		final float gCone = camRow1[0] * x + camRow1[1] * y + camRow1[2] * z;
		final float[] camRow2 = xyzToCam[2];
		final float bCone = x * camRow2[0] + y * camRow2[1] + z * camRow2[2];
		// Each cone response is scaled by its own discount factor here, and toXyz divides by the
		// same factors to undo this step.
		final float[] rgbDiscount = conditions.rgbDiscount;
		final float flRoot = conditions.luminanceAdaptationRoot;
		final float surroundExponent = conditions.surroundExponent;
		final float adaptedWhite = conditions.adaptedWhite;
		final float rDiscounted = rgbDiscount[0] * rCone;
		final float gDiscounted = rgbDiscount[1] * gCone;
		final float bDiscounted = rgbDiscount[2] * bCone;
		final float fl = conditions.luminanceAdaptation;
		// abs is taken before the 0.42 power so that negative responses do not produce NaN, and
		// signum on the next lines restores the sign.
		final float rFactor = (float) Math.pow(Math.abs(rDiscounted) * fl / 100.0, 0.42);
		final float gFactor = (float) Math.pow(Math.abs(gDiscounted) * fl / 100.0, 0.42);
		final float bFactor = (float) Math.pow(Math.abs(bDiscounted) * fl / 100.0, 0.42);
		// The compression maps any factor into (-400, 400): a factor of 27.13 gives
		// 400·27.13/54.26 = 200, and large factors approach 400 without reaching it.
		final float rAdapted = Math.signum(rDiscounted) * 400.0f * rFactor / (rFactor + 27.13f);
		final float gAdapted = Math.signum(gDiscounted) * 400.0f * gFactor / (gFactor + 27.13f);
		final float bAdapted = Math.signum(bDiscounted) * 400.0f * bFactor / (bFactor + 27.13f);
		final double bAdaptedWide = bAdapted;
		// redGreen and yellowBlue are opponent axes, and both the hue angle and the chroma
		// magnitude are derived from them.
		final float redGreen = (float) (gAdapted * -12.0 + rAdapted * 11.0 + bAdaptedWide) / 11.0f;
		final float yellowBlue = (float) (rAdapted + gAdapted - bAdaptedWide * 2.0) / 9.0f;
		final float gTwenty = gAdapted * 20.0f;
		final float denominator = (21.0f * bAdapted + (rAdapted * 20.0f + gTwenty)) / 20.0f;
		final float achromatic = (rAdapted * 40.0f + gTwenty + bAdapted) / 20.0f;
		// After conversion to degrees, atan2 gives -180 to 180, so negatives are shifted once: -90
		// becomes 270, which keeps hue in [0, 360).
		float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
		if (hue < 0.0f) {
			hue += 360.0f;
		}
		else if (hue >= 360.0f) {
			hue -= 360.0f;
		}
		final float hueRadians = 3.1415927f * hue / 180.0f;
		// J is achromatic times backgroundInduction over adaptedWhite, raised to
		// baseExponent·surroundExponent and scaled by 100, so a ratio of 1 gives exactly 100.
		final float j = (float) Math.pow(achromatic * conditions.backgroundInduction / adaptedWhite, conditions.baseExponent * surroundExponent) * 100.0f;
		Math.sqrt(j / 100.0f);
		final float adaptedWhitePlusFour = adaptedWhite + 4.0f;
		// Hues below 20.14 degrees are shifted up by 360 before the cosine, so a hue of 10 is
		// evaluated at 370 degrees; t also divides by denominator + 0.305.
		final float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
				* 0.25f * 3846.1538f * conditions.surroundFactor * conditions.chromaticInduction * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305f);
		// alpha depends on t to the 0.9 power, and toXyz undoes this with the exponent 1.111…,
		// which is 1/0.9.
		final float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
		// Chroma scales with sqrt(J/100): alpha 40 with J 25 gives chroma 40·0.5 = 20.
		final float chroma = alpha * (float) Math.sqrt(j / 100.0);
		Math.sqrt(alpha * surroundExponent / adaptedWhitePlusFour);
		// mStar = ln(1 + 0.0228·flRoot·chroma)·43.86, so chroma 0 gives mStar 0, and both axis
		// values are then 0 for grays.
		final float mStar = (float) Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
		final double hueRadiansWide = hueRadians;
		final float aStar = mStar * (float) Math.cos(hueRadiansWide);
		final float bStar = mStar * (float) Math.sin(hueRadiansWide);
		// The constructor order is hue, chroma, lightness, brightness, aAxis, bAxis, so J fills
		// lightness and its derived value fills brightness.
		return new Cam16Color(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar);
	}

	/**
	 * Builds a color from J, chroma and hue without a pixel, using the default conditions and the
	 * same mStar, brightness and axis formulas as fromColorInt; the hue is stored exactly as given
	 * and is not wrapped into [0, 360).
	 */
	public static Cam16Color fromJch(final float j, final float chroma, final float hue) {
		final CamViewingConditions conditions = CamViewingConditions.DEFAULT;
		final double jFraction = j / 100.0;
		Math.sqrt(jFraction);
		final float adaptedWhitePlusFour = conditions.adaptedWhite + 4.0f;
		final float colorfulness = conditions.luminanceAdaptationRoot * chroma;
		Math.sqrt(chroma / (float) Math.sqrt(jFraction) * conditions.surroundExponent / adaptedWhitePlusFour);
		final float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
		final double hueRadians = hue * 3.1415927f / 180.0f;
		// At hue 90 the cosine is about 0, so aAxis is near 0 and bAxis carries almost all of
		// mStar.
		return new Cam16Color(hue, chroma, j, 1.7f * j / (1.0f + j * 0.007f), mStar * (float)Math.cos(hueRadians), mStar * (float)Math.sin(hueRadians));
	}
	
	/**
	 * Reads only lightness, chroma and hue, so aAxis, bAxis and brightness have no effect on the
	 * result, which is a packed ARGB int rather than XYZ values.
	 */
	public int toXyz(final CamViewingConditions conditions) {
		final float lightness = this.lightness;
		final float chroma = this.chroma;
		float alpha;
		// Zero chroma or zero lightness gives alpha 0, which also avoids dividing by sqrt(0) when
		// J is 0.
		if (chroma != 0.0 && lightness != 0.0) {
			alpha = chroma / (float) Math.sqrt(lightness / 100.0);
		}
		else {
			alpha = 0.0f;
		}
		final float fl = conditions.luminanceAdaptation;
		// Undoes alpha = k·t^0.9 from the forward path by dividing by k and raising the result to
		// 1/0.9.
		final float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73), 1.1111111111111112);
		final double hueRadians = this.hue * 3.1415927f / 180.0f;
		final float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
		// Reverses the J formula: (J/100)^(1/(surroundExponent·baseExponent)) times adaptedWhite,
		// so J = 100 gives adaptedWhite.
		final float achromatic = conditions.adaptedWhite * (float) Math.pow(lightness / 100.0, 1.0 / conditions.surroundExponent / conditions.baseExponent);
		final float p1 = eHue * 3846.1538f * conditions.surroundFactor * conditions.chromaticInduction;
		final float p2 = achromatic / conditions.backgroundInduction;
		final float hueSin = (float) Math.sin(hueRadians);
		final float hueCos = (float) Math.cos(hueRadians);
		// gamma scales the unit hue direction so that a and b match the opponent magnitude implied
		// by t at this hue.
		final float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
		final float a = hueCos * gamma;
		final float b = gamma * hueSin;
		final float p2Scaled = p2 * 460.0f;
		// These three lines solve the opponent equations back into adapted r, g and b from p2 and
		// the a and b components.
		final float rAdapted = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
		final float gAdapted = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
		final float bAdapted = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
		// Inverts the compression as |x|·27.13/(400−|x|): an adapted 200 returns 27.13, matching
		// the forward example, and values above 400 give a negative quotient that max clamps to 0.
		final float rBase = (float) Math.max(0.0, Math.abs(rAdapted) * 27.13 / (400.0 - Math.abs(rAdapted)));
		final float rSign = Math.signum(rAdapted);
		final float flScale = 100.0f / fl;
		// 2.3809… is 1/0.42, which undoes the forward 0.42 power; 100/fl undoes the fl/100
		// scaling, and signum restores the sign.
		final float rCone = rSign * flScale * (float) Math.pow(rBase, 2.380952380952381);
		final float gBase = (float) Math.max(0.0, Math.abs(gAdapted) * 27.13 / (400.0 - Math.abs(gAdapted)));
		final float gCone = Math.signum(gAdapted) * flScale * (float) Math.pow(gBase, 2.380952380952381);
		final float bBase = (float) Math.max(0.0, Math.abs(bAdapted) * 27.13 / (400.0 - Math.abs(bAdapted)));
		final float bCone = Math.signum(bAdapted) * flScale * (float) Math.pow(bBase, 2.380952380952381);
		final float[] rgbDiscount = conditions.rgbDiscount;
		// Dividing by rgbDiscount undoes the per-channel multiplication done in fromColorInt.
		final float rFinal = rCone / rgbDiscount[0];
		final float gFinal = gCone / rgbDiscount[1];
		final float bFinal = bCone / rgbDiscount[2];
		final float[][] camToXyz = PointerChecks.CAM16_RGB_TO_XYZ;
		final float[] row0 = camToXyz[0];
		final float x = row0[0] * rFinal + row0[1] * gFinal + row0[2] * bFinal;
		final float[] row1 = camToXyz[1];
		final float y = row1[0] * rFinal + row1[1] * gFinal + row1[2] * bFinal;
		final float[] row2 = camToXyz[2];
		// The CAM16-to-XYZ matrix produces x, y and z, and argbFromXyz turns them into the
		// returned int.
		return ColorSpaceUtils.argbFromXyz(x, y, rFinal * row2[0] + gFinal * row2[1] + bFinal * row2[2]);
	}

	/**
	 * array is both input and output and needs at least two elements: it is read as an (x, y)
	 * point and then overwritten with the moved point.
	 */
	public void transformPoint(final float lightness, final float brightness, final int width, final int height, final float[] array) {
		final float originX = array[0];
		final float originY = array[1];
		// Inputs in [0, 1] map to [-1, 1], so 0.5 gives 0, 1 gives 1 and 0 gives -1; the
		// translation adds lightness plus hue·lightness2 to x and brightness plus
		// chroma·brightness2 to y.
		final float lightness2 = (lightness - 0.5f) * 2.0f;
		final float brightness2 = (brightness - 0.5f) * 2.0f;
		final float translatedX = this.lightness + originX + this.hue * lightness2;
		final float translatedY = this.brightness + originY + this.chroma * brightness2;
		// bAxis is read as an angle in degrees, and aAxis, converted to radians, becomes the
		// multiplier for the rotated offset.
		final float rotation = (float)Math.toRadians(this.bAxis);
		final float scale = (float)Math.toRadians(this.aAxis);
		final double angle = rotation;
		// The (width·lightness2, height·brightness2) offset is rotated by the angle plus 90
		// degrees and then scaled; with both inputs at 0.5 the offset is 0 and only the
		// translation applies.
		array[0] = translatedX + (float)(Math.sin(angle) * (-width * lightness2) - Math.cos(angle) * (height * brightness2)) * scale;
		array[1] = translatedY + scale * (float)(Math.cos(angle) * (width * lightness2) - Math.sin(angle) * (height * brightness2));
	}

	/**
	 * Leaves every field at 0.
	 */
	public Cam16Color() {
	}
}
