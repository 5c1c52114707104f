/*
 * Turns a JSON brand catalogue into one flat list for a list view. Each brand adds a header entry
 * followed by row entries that hold one or two of its models, and every entry repeats the brand's
 * id, name, image and spell fields. doResponse rebuilds items on every call, so the list only ever
 * reflects the latest response.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCarBrandsResponse extends BaseResponse {

    /**
     * A brand's HEAD entry is always directly followed by its model rows. The list is empty after
     * an empty response or any parse failure.
     */
    public List<CarBrands> items;

    @Inject
    GetCarBrandsResponse() {
    }

    @Override
    public void doResponse(String response) {

        Gson gson = new Gson();

        // Allocated before the empty check, so callers get an empty list rather than null when the
        // response is empty.
        items = new ArrayList<CarBrands>();

        if(!TextUtils.isEmpty(response))
        {
            try
            {
                JSONObject jo = new JSONObject (response);
                if(jo.has("items"))
                {
                    JSONArray jaBrand = new JSONArray (jo.getString("items"));
                    int brandSize = jaBrand.length();
                    for (int i = 0; i < brandSize; i++)
                    {
                        JSONObject joBrand = new JSONObject (jaBrand.getString(i));
                        // getString throws when a key is missing. That aborts the whole parse
                        // through the catch below instead of skipping just this brand.
                        String brandId = joBrand.getString ("brandId");
                        String brandName = joBrand.getString ("brandName");
                        String imgUrl = joBrand.getString ("imgUrl");
                        String spell = joBrand.getString ("spell");

                        CarBrands carBrands = new CarBrands ();
                        carBrands.brandId = brandId;
                        carBrands.brandName = brandName;
                        carBrands.imgUrl = imgUrl;
                        carBrands.spell = spell;
                        // The header entry gets no items array; only model rows set one.
                        carBrands.flag = CarBrands.HEAD;
                        items.add (carBrands);

                        if(joBrand.has ("models"))
                        {
                            JSONArray jaModel = new JSONArray (joBrand.getString ("models"));
                            int modelSize = jaModel.length();
                            // Models are grouped two per row; flag marks the row's position in the brand's list
                            for(int j = 0; j < modelSize; j = j + 2)
                            {
                                CarBrands carBrandRow = new CarBrands();
                                carBrandRow.brandId = brandId;
                                carBrandRow.brandName = brandName;
                                carBrandRow.imgUrl = imgUrl;
                                carBrandRow.spell = spell;
                                // j + 2 >= modelSize means this row reaches the last model. With 5
                                // models, j=0 is TOP, j=2 is NORMAL and j=4 is FOOT; with 1 or 2
                                // models the lone row is SINGLE.
                                if (j == 0 && ((j + 1) + 1) >= modelSize) {
                                    carBrandRow.flag = CarBrands.SINGLE;
                                } else if (j == 0) {
                                    carBrandRow.flag = CarBrands.TOP;
                                } else if (((j + 1) + 1) >= modelSize) {
                                    carBrandRow.flag = CarBrands.FOOT;
                                } else {
                                    carBrandRow.flag = CarBrands.NORMAL;
                                }

                                // Only an odd count leaves a final one-model row. For 5 models,
                                // j=4 gives 6 > 5, so one slot; for 4 models, j=2 gives 4, so two
                                // slots.
                                if((j + 1) + 1 > modelSize)
                                {
                                    carBrandRow.items = new CarModel[1];
                                    carBrandRow.items[0] = gson.fromJson(jaModel.getString(j), CarModel.class);
                                }
                                else
                                {
                                    carBrandRow.items = new CarModel[2];
                                    carBrandRow.items[0] = gson.fromJson(jaModel.getString(j), CarModel.class);
                                    carBrandRow.items[1] = gson.fromJson(jaModel.getString(j + 1), CarModel.class);
                                }

                                items.add(carBrandRow);

                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Any failure discards the brands already added, so a partial catalogue is never
                // returned.
                items = new ArrayList<CarBrands>();
            }


        }
    }
}
