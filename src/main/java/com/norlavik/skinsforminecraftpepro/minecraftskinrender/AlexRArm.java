package com.norlavik.skinsforminecraftpepro.minecraftskinrender;

/**
 * Ten faces of four (u, v) pairs each, in the same order as AlexLArm.
 */
public class AlexRArm extends Cube1{
	protected float rarm1_texcoords[] = new float[]{
						0.6875f, 0.75f, 0.6875f, 0.65625f, 0.75f, 0.65625f, 0.75f, 0.75f,		//Bottom One
						0.6875f, 0.65625f, 0.6875f, 0.5625f, 0.75f, 0.5625f, 0.75f, 0.65625f,//Top one
						0.6875f, 0.5625f, 0.6875f, 0.5f, 0.75f, 0.5f, 0.75f, 0.5625f,		//Front one
						0.75f, 0.5625f, 0.75f, 0.5f, 0.8125f, 0.5f, 0.8125f, 0.5625f,		//Right one
						0.75f, 0.75f, 0.75f, 0.65625f, 0.8125f, 0.65625f, 0.8125f, 0.75f,	//Bottom one
						0.75f, 0.65625f, 0.75f, 0.5625f, 0.8125f, 0.5625f, 0.8125f, 0.65625f,	//Top one
						0.625f, 0.75f, 0.625f, 0.65625f, 0.6875f, 0.65625f, 0.6875f, 0.75f,	//Bottom One
						0.625f, 0.65625f, 0.625f, 0.5625f, 0.6875f, 0.5625f, 0.6875f, 0.65625f,//Top one
						0.8125f, 1, 0.8125f, 0.90625f, 0.875f, 0.90625f, 0.875f, 1,			//Back one
						0.8125f, 0.90625f, 0.8125f, 0.8125f, 0.875f, 0.8125f, 0.875f, 0.90625f	};			//Front one
						
	protected float rarm_texcoords[];
	
	public AlexRArm (){

		// Same sizes as AlexLArm, with the x offset, the 0.5 and the 1 arguments negated.
		super(1.5f*2f, 6.0f*2f, 2.0f*2f, -5.5f, 2, 0, 0.5f, 1, 0, 0, 10, -10, -1, 20, -20, true, -1);
		// Uses v 0.25–0.5 while the field above uses 0.5–0.75. Faces are 0.046875 wide in u, and
		// the Right row runs from 0.78125 down to 0.734375.
		rarm_texcoords = new float[]{
						0.6875f, 0.500f, 0.6875f, 0.40625f, 0.734375f, 0.40625f, 0.734375f, 0.500f,	//Bottom One
						0.6875f, 0.40625f, 0.6875f, 0.3125f, 0.734375f, 0.3125f, 0.734375f, 0.40625f,//Top one
						0.6875f, 0.3125f, 0.6875f, 0.25f, 0.734375f, 0.25f, 0.734375f, 0.3125f,				//Front one
						0.78125f, 0.3125f, 0.78125f, 0.25f, 0.734375f, 0.25f, 0.734375f, 0.3125f,				//Right one
						0.734375f, 0.500f, 0.734375f, 0.40625f, 0.796875f, 0.40625f, 0.796875f, 0.500f,				//Bottom one
						0.734375f, 0.40625f, 0.734375f, 0.3125f, 0.796875f, 0.3125f, 0.796875f, 0.40625f,	//Top one
						0.625f, 0.500f, 0.625f, 0.40625f, 0.6875f, 0.40625f, 0.6875f, 0.500f,					//Bottom One
						0.625f, 0.40625f, 0.625f, 0.3125f, 0.6875f, 0.3125f, 0.6875f, 0.40625f,//Top one
						0.796875f, 0.500f, 0.796875f, 0.40625f, 0.84375f, 0.40625f, 0.84375f, 0.500f,			//Back one
						0.796875f, 0.40625f, 0.796875f, 0.3125f, 0.84375f, 0.3125f, 0.84375f, 0.40625f	};			//Front one
		
		AddTextures(rarm_texcoords);
	}
}
