/*
 * Builds the outer layer box for the right arm as a Cube1, the mirror of AlexLArmOverlay. It uses
 * AlexRArm's position arguments, with x at −5.5 and the sign flipped, and the same 18/17-enlarged
 * sizes. rarm1_texcoords is handed to AddTextures in the constructor.
 */
package com.norlavik.skinsforminecraftpepro.minecraftskinrender;

public class AlexRArmOverlay extends Cube1{
	protected float rarm1_texcoords[];

	float f = 0.015625f;
	
	public AlexRArmOverlay(){

		super(3.1764708f, 12.705883f, 4.2352943f, -5.5f, 2, 0, 0.5f, 1, 0, 0, 10, -10, -1, 20, -20, true, -1);
		// The last two rows use 0.015625 × 7 + 0.6875 = 0.796875 and 0.015625 × 7 + 0.734375 =
		// 0.84375. That is the u range of AlexRArm's back rows, taken from the v band 0.5625–0.75
		// instead of 0.3125–0.5.
		rarm1_texcoords = new float[]{
						0.6875f, 0.75f, 0.6875f, 0.65625f, 0.734375f, 0.65625f, 0.734375f, 0.75f,		//Bottom One
						0.6875f, 0.65625f, 0.6875f, 0.5625f, 0.734375f, 0.5625f, 0.734375f, 0.65625f,//Top one
						0.6875f, 0.5625f, 0.6875f, 0.5f, 0.734375f, 0.5f, 0.734375f, 0.5625f,				//Front one
						0.78125f, 0.5625f, 0.78125f, 0.5f, 0.734375f, 0.5f, 0.734375f, 0.5625f,				//Right one
						0.734375f, 0.75f, 0.734375f, 0.65625f, 0.796875f, 0.65625f, 0.796875f, 0.75f,			//Bottom one
						0.734375f, 0.65625f, 0.734375f, 0.5625f, 0.796875f, 0.5625f, 0.796875f, 0.65625f,	//Top one
						0.625f, 0.75f, 0.625f, 0.65625f, 0.6875f, 0.65625f, 0.6875f, 0.75f,					//Bottom One
						0.625f, 0.65625f, 0.625f, 0.5625f, 0.6875f, 0.5625f, 0.6875f, 0.65625f,//Top one
						0.015625f*7+0.6875f, 0.75f, 0.015625f*7+0.6875f, 0.65625f, 0.015625f*7+0.734375f, 0.65625f, 0.015625f*7+0.734375f, 0.75f,		//Bottom One
						0.015625f*7+0.6875f, 0.65625f, 0.015625f*7+0.6875f, 0.5625f, 0.015625f*7+0.734375f, 0.5625f, 0.015625f*7+0.734375f, 0.65625f	};//Top one

		AddTextures(rarm1_texcoords);
	}


	
}
