/*
 * Builds the outer layer box for the left arm as a Cube1, using the same position arguments as
 * AlexLArm with each size multiplied by 18/17 (3 × 18/17 ≈ 3.1764708, 12 × 18/17 ≈ 12.705883, 4 ×
 * 18/17 ≈ 4.2352943). The box therefore surrounds the arm box slightly on every side. The
 * constructor passes larm1_texcoords to AddTextures, so that array decides what the box samples.
 */
package com.norlavik.skinsforminecraftpepro.minecraftskinrender;

public class AlexLArmOverlay extends Cube1{
	protected float larm1_texcoords[];

	protected float arm1_texcoords[];

	float f = 0.015625f;
	
	public AlexLArmOverlay() {

		super(3.1764708f, 12.705883f, 4.2352943f, 5.5f, 2, 0, -0.5f, 1, 0, 0, 10, -10, 1, 20, -20, true, -1);
		// Ten rows of 8 floats, each row four (u, v) pairs. The offset 0.015625 is 1/64 of the
		// texture width, so 0.015625 + 0.84375 = 0.859375 and 0.015625 + 0.796875 = 0.8125. The
		// back rows use 0.015625 × 8 + 0.84375 = 0.96875 and 0.015625 × 8 + 0.796875 = 0.921875.
		// Several rows list u from high to low, unlike the matching rows of arm1_texcoords, which
		// flips those faces horizontally.
		larm1_texcoords = new float[]{
						0.015625f+0.84375f, 1, 0.015625f+0.84375f, 0.90625f, 0.015625f+0.796875f, 0.90625f, 0.015625f+0.796875f, 1,			//Bottom One
						0.015625f+0.84375f, 0.90625f, 0.015625f+0.84375f, 0.8125f, 0.015625f+0.796875f, 0.8125f, 0.015625f+0.796875f, 0.90625f,		//Top one
						0.015625f+0.796875f, 0.8125f, 0.015625f+0.796875f, 0.75f, 0.015625f+0.84375f, 0.75f, 0.015625f+0.84375f, 0.8125f,			//Front one
						0.90625f, 0.8125f, 0.90625f, 0.75f, 0.015625f+0.84375f, 0.75f, 0.015625f+0.84375f, 0.8125f,				//Right one
						0.015625f+0.84375f, 1, 0.015625f+0.84375f, 0.90625f, 0.015625f+0.90625f, 0.90625f, 0.015625f+0.90625f, 1,				//Bottom one
						0.015625f+0.84375f, 0.90625f, 0.015625f+0.84375f, 0.8125f, 0.015625f+0.90625f, 0.8125f, 0.015625f+0.90625f, 0.90625f,	//Top one
						0.75f, 1, 0.75f, 0.90625f, 0.015625f+0.796875f, 0.90625f, 0.015625f+0.796875f, 1,					//Bottom One
						0.75f, 0.90625f, 0.75f, 0.8125f, 0.015625f+0.796875f, 0.8125f, 0.015625f+0.796875f, 0.90625f,		//Top one
						0.015625f*8+0.84375f, 1, 0.015625f*8+0.84375f, 0.90625f, 0.015625f*8+0.796875f, 0.90625f, 0.015625f*8+0.796875f, 1,					//Back one
						0.015625f*8+0.84375f, 0.90625f, 0.015625f*8+0.84375f, 0.8125f, 0.015625f*8+0.796875f, 0.8125f, 0.015625f*8+0.796875f, 0.90625f	};			//Front one

		arm1_texcoords = new float[]{
						0.8125f, 1, 0.8125f, 0.90625f, 0.875f, 0.90625f, 0.875f, 1,			//Bottom One
						0.8125f, 0.90625f, 0.8125f, 0.8125f, 0.875f, 0.8125f, 0.875f, 0.90625f,		//Top one
						0.8125f, 0.8125f, 0.8125f, 0.75f, 0.875f, 0.75f, 0.875f, 0.8125f,				//Front one
						0.875f, 0.8125f, 0.875f, 0.75f, 0.9375f, 0.75f, 0.9375f, 0.8125f,				//Right one
						0.875f, 1, 0.875f, 0.90625f, 0.9375f, 0.90625f, 0.9375f, 1,			//Bottom one
						0.875f, 0.90625f, 0.875f, 0.8125f, 0.9375f, 0.8125f, 0.9375f, 0.90625f,	//Top one
						0.75f, 1, 0.75f, 0.90625f, 0.8125f, 0.90625f, 0.8125f, 1,					//Bottom One
						0.75f, 0.90625f, 0.75f, 0.8125f, 0.8125f, 0.8125f, 0.8125f, 0.90625f,		//Top one
						0.9375f, 1, 0.9375f, 0.90625f, 1, 0.90625f, 1, 1,						//Back one
						0.9375f, 0.90625f, 0.9375f, 0.8125f, 1, 0.8125f, 1, 0.90625f	};			//Front one

		// Only this array reaches Cube1, so edits to arm1_texcoords have no effect on the rendered
		// box.
		AddTextures(larm1_texcoords);
	}


	
}
