package com.bm.xf.utils;

import com.bm.xf.databass.dao.AreaDao;
import com.bm.xf.databass.domain.Area;

import java.util.ArrayList;

/**
 * 和省/市相关的静态工具类
 */
public class AreaTools {
	
	private static AreaDao areaDao = AreaDao.getInstance();
	
	private AreaTools(){
		
	}
	
	/**
	 * 根据地区Id获得一个地区的数据模型
	 * @param id (参数大于0)
	 * @return 有则封装成Area类返回, 无则返回null  
	 */
	public static Area getAreaById(int id){
		return areaDao.find(id);
	}
	
	/**
	 * 根据地区名字搜索相关城市
	 * @param name  地区名字
	 */
	public static ArrayList<Area> getAreaByName(String name){
		return areaDao.find(name);
	}
	/**
	 * 查询所有
	 */
	public static ArrayList<Area> getAreaList(){
		return areaDao.findAll();
	}
	/**
	 * 查询所有省
	 */
	public static ArrayList<Area> getProvinces(){
		return areaDao.findAllProvince();
	}
	/**
	 * 将省取出，并将集合改成名字集合
	 */
	public static ArrayList<String> getProviceNames(){
		ArrayList<Area> provices = getProvinces();
		ArrayList<String> proviceNames = new ArrayList<String>();
		// The names keep the order that getProvinces returns.
		for (Area provice : provices) {
			proviceNames.add(provice.getName());
		}
		return proviceNames;
	}

	/**
	 * 获取一个省下面的所有的市
	 * 
	 * @param province 省实例化的对象
	 * @return 返回ArrayList
	 */
	public static ArrayList<Area> getCitysByProvince(Area province) {
		return areaDao.findAllCity(province);
	}
	
	/**
	 * 获取一个省下面的所有的市
	 * 
	 * @param provinceId 省id
	 * @return 返回ArrayList
	 */
	public static ArrayList<Area> getCitysByProvinceId(int provinceId) {
		return areaDao.findAllCity(provinceId);
	}
	
	/**
	 * 根据一个市找到所属的省
	 * 
	 * @param city 市实例化的对象
	 * @return Area对象
	 */
	public static Area getProvinceByCity(Area city) {
		return areaDao.findProvinceByCity(city);
	}
	
	/**
	 * 根据一个市找到所属的省
	 * 
	 * @param cityId 市
	 * @return Area对象
	 */
	public static Area getProvinceByCityId(Area cityId) {
		// Takes an Area despite the parameter name, and does the same lookup as getProvinceByCity.
		return areaDao.findProvinceByCity(cityId);
	}
	
	/**
	 * 判断一个地区是否为市
	 * @param area
	 * @return true: 是市
	 */
	public static boolean isCity(Area area){
		// Null is rejected with an exception rather than treated as "not a city".
		if(area==null){
			throw new NullPointerException("参数不能为空");
		}
		// A provinceId of 0 marks a province, and any non-zero parent id counts as a city.
		return area.getProvinceId()!=0;
	}
	
	/**
	 * 判断一个地区是否为市
	 * @param id (参数大于0)
	 * @return true: 是市
	 */
	public static boolean isCity(int id){
		Area area = getAreaById(id);
		// An unknown id throws instead of returning false, so callers must pass an id that exists.
		if(area==null){
			throw new IllegalArgumentException("不存在id为"+id+"的地区");
		}
		return isCity(area);
	}

}
