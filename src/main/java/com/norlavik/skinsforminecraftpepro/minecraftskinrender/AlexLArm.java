package com.norlavik.skinsforminecraftpepro.minecraftskinrender;

/**
 * Each texture array holds ten faces of four (u, v) pairs, 80 floats in all, passed to AddTextures
 * in this order.
 */
public class AlexLArm extends Cube1{
	protected float larm1_texcoords[] = new float[]{
						0.8125f, 1, 0.8125f, 0.90625f, 0.875f, 0.90625f, 0.875f, 1,			//Bottom One
						0.8125f, 0.90625f, 0.8125f, 0.8125f, 0.875f, 0.8125f, 0.875f, 0.90625f,		//Top one
						0.8125f, 0.8125f, 0.8125f, 0.75f, 0.875f, 0.75f, 0.875f, 0.8125f,			//Front one
						0.875f, 0.8125f, 0.875f, 0.75f, 0.9375f, 0.75f, 0.9375f, 0.8125f,			//Right one
						0.875f, 1, 0.875f, 0.90625f, 0.9375f, 0.90625f, 0.9375f, 1,				//Bottom one
						0.875f, 0.90625f, 0.875f, 0.8125f, 0.9375f, 0.8125f, 0.9375f, 0.90625f,	//Top one
						0.75f, 1, 0.75f, 0.90625f, 0.8125f, 0.90625f, 0.8125f, 1,					//Bottom One
						0.75f, 0.90625f, 0.75f, 0.8125f, 0.8125f, 0.8125f, 0.8125f, 0.90625f,		//Top one
						0.9375f, 1, 0.9375f, 0.90625f, 1, 0.90625f, 1, 1,							//Back one
						0.9375f, 0.90625f, 0.9375f, 0.8125f, 1, 0.8125f, 1, 0.90625f	};			//Front one
						
	protected float larm_texcoords[];
	
	public AlexLArm (){

		// Sizes are 3 × 12 × 4. AlexRArm passes the same values with 5.5, -0.5 and 1 negated.
		super(1.5f*2f, 6.0f*2f, 2.0f*2f, 5.5f, 2, 0, -0.5f, 1, 0, 0, 10, -10, 1, 20, -20, true, -1);
		// These faces are 0.046875 wide in u, against 0.0625 in the field above; only this array
		// goes to AddTextures.
		larm_texcoords = new float[]{
						0.5625f, 1.000f, 0.5625f, 0.90625f, 0.609375f, 0.90625f, 0.609375f, 1.000f,			//Bottom One
						0.5625f, 0.90625f, 0.5625f, 0.8125f, 0.609375f, 0.8125f, 0.609375f, 0.90625f,		//Top one
						0.5625f, 0.8125f, 0.5625f, 0.75f, 0.609375f, 0.75f, 0.609375f, 0.8125f,				//Front one
						0.65625f, 0.8125f, 0.65625f, 0.75f, 0.609375f, 0.75f, 0.609375f, 0.8125f,				//Right one
						0.609375f, 1.0f, 0.609375f, 0.90625f, 0.671875f, 0.90625f, 0.671875f, 1.0f,			//Bottom one
						0.609375f, 0.90625f, 0.609375f, 0.8125f, 0.671875f, 0.8125f, 0.671875f, 0.90625f,	//Top one
						0.5f, 1.000f, 0.5f, 0.90625f, 0.5625f, 0.90625f, 0.5625f, 1.000f,					//Bottom One
						0.5f, 0.90625f, 0.5f, 0.8125f, 0.5625f, 0.8125f, 0.5625f, 0.90625f,					//Top one
						0.671875f, 1.0f, 0.671875f, 0.90625f, 0.71875f, 0.90625f, 0.71875f, 1.0f,			//Back one
						0.671875f, 0.90625f, 0.671875f, 0.8125f, 0.71875f, 0.8125f, 0.71875f, 0.90625f	};			//Front one
		
		AddTextures(larm_texcoords);
	}
}
