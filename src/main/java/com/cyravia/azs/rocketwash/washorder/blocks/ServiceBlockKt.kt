package com.cyravia.azs.rocketwash.washorder.blocks
